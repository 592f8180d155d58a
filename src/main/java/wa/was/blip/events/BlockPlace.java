/*
 * Cancels placement whenever the item in hand is a tracer remote, so a remote made from a
 * placeable block stays an item; at LOWEST priority this runs before higher-priority placement
 * handlers.
 */
package wa.was.blip.events;

import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;

import wa.was.blip.BlipPlugin;
import wa.was.blip.managers.BlipTracer;

public class BlockPlace implements Listener {
	private BlipPlugin plugin = BlipPlugin.getInstance();
	private BlipTracer tracer = plugin.getBlipTracer();
	
	@EventHandler(priority = EventPriority.LOWEST)
	public void onPlace(BlockPlaceEvent e) {
		if (e.getItemInHand() != null && tracer.isTracerRemote(e.getItemInHand())) {
			e.setBuild(false);
		}
	}
}
