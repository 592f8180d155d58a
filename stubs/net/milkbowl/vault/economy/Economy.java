// Vault stand-in.
package net.milkbowl.vault.economy;

import org.bukkit.OfflinePlayer;

public interface Economy {
	boolean has(OfflinePlayer player, double amount);

	/**
	 * Returns nothing here; Vault's version returns an EconomyResponse.
	 */
	void withdrawPlayer(OfflinePlayer player, double amount);

	String format(double amount);
}
