/*
 * Thin wrapper over Vault's Economy service, keyed by player UUID. The service is only loaded when
 * BlipPlugin found Vault; otherwise economy stays null, so these methods need BlipPlugin.doVault
 * to be true.
 */
package wa.was.blip.interfaces;

import java.util.UUID;

import org.bukkit.Bukkit;

import net.milkbowl.vault.economy.Economy;
import wa.was.blip.BlipPlugin;

public class VaultInterface {
	private Economy economy;
	
	public VaultInterface() {
		if (BlipPlugin.getInstance().doVault) {
			economy = Bukkit.getServicesManager().load(Economy.class);
		}
	}
	
	public boolean has(UUID id, double amount) {
		return economy.has(Bukkit.getOfflinePlayer(id), amount);
	}
	
	public void withdraw(UUID id, double amount) {
		economy.withdrawPlayer(Bukkit.getOfflinePlayer(id), amount);
	}
	
	public String format(double amount) {
		return economy.format(amount);
	}
}
