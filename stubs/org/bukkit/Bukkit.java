// Bukkit stand-in.
package org.bukkit;

import java.util.UUID;

import lombok.*;
import org.bukkit.plugin.ServicesManager;

public class Bukkit {
	@Getter @Setter private static Server server;

	public static OfflinePlayer getOfflinePlayer(UUID uniqueId) {
		// Only the ID is kept, unlike Bukkit's offline player.
		return () -> uniqueId;
	}

	public static ServicesManager getServicesManager() {
		return server.getServicesManager();
	}
}
