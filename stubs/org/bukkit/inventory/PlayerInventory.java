// Bukkit stand-in.
package org.bukkit.inventory;

import java.util.*;

import lombok.Getter;

public class PlayerInventory {
	@Getter private final List<ItemStack> contents = new ArrayList<>();

	public void addItem(ItemStack item) {
		// Just appends; Bukkit merges into stacks and returns leftovers.
		contents.add(item);
	}
}
