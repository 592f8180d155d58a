// Bukkit stand-in.
package org.bukkit.event.inventory;

import lombok.*;
import org.bukkit.inventory.ItemStack;

@Data
@AllArgsConstructor
public class PrepareAnvilEvent {
	private ItemStack result;
}
