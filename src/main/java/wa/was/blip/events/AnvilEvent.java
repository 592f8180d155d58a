/*
 * Blocks anvil use on tracer remotes: when the prepared result is a remote, its display name is
 * cleared and the result removed, so no renamed or repaired copy can be taken. LOWEST priority
 * runs this ahead of listeners at higher priorities, which may still set a result.
 */
package wa.was.blip.events;

import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.PrepareAnvilEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

import wa.was.blip.BlipPlugin;
import wa.was.blip.managers.BlipTracer;

public class AnvilEvent implements Listener {
	private BlipPlugin plugin = BlipPlugin.getInstance();
	private BlipTracer tracer = plugin.getBlipTracer();
	
	@EventHandler(priority = EventPriority.LOWEST)
	public void onItemRename(PrepareAnvilEvent e) {
		ItemStack item = e.getResult();
		if (tracer.isTracerRemote(item)) {
			ItemMeta meta = item.getItemMeta();
			meta.setDisplayName(null);
			item.setItemMeta(meta);
			e.setResult(null);
		}
	}
}
