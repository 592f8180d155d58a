// Bukkit stand-in.
package org.bukkit.event.block;

import lombok.Data;
import org.bukkit.inventory.ItemStack;

@Data
public class BlockPlaceEvent {
	private final ItemStack itemInHand;
	private boolean build = true;
}
