// Bukkit stand-in.
package org.bukkit.entity;

import java.util.*;

import lombok.*;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

@Getter
@RequiredArgsConstructor
public class Player implements CommandSender {
	private final String displayName;
	private final Set<String> permissions;
	private final UUID uniqueId = UUID.randomUUID();
	private final PlayerInventory inventory = new PlayerInventory();
	private final List<String> messages = new ArrayList<>();
	@Setter private Location location;

	public boolean hasPermission(String name) {
		// Only listed names count; Bukkit also weighs op status and permission defaults.
		return permissions.contains(name);
	}

	public void sendMessage(String message) {
		System.out.println("[" + displayName + "] " + message);
		messages.add(message);
	}

	public void updateInventory() {
	}
}
