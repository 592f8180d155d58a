/*
 * Turns clicks with a tracer remote into tracer actions for players holding blip.trace: left
 * clicks call traceOverride and right clicks call blip. Both cancel the event, so the held item's
 * normal use, such as hitting or using a block, doesn't happen. Left clicks return early. Physical
 * and other actions, and any click without the permission, pass through untouched.
 */
package wa.was.blip.events;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

import wa.was.blip.BlipPlugin;
import wa.was.blip.managers.BlipTracer;

public class OnInteract implements Listener {
	private BlipPlugin plugin = BlipPlugin.getInstance();
	private BlipTracer tracer = plugin.getBlipTracer();
	
	@EventHandler(priority = EventPriority.LOWEST)
	public void onInteract(PlayerInteractEvent e) {
		Action act = e.getAction();
		Player player = e.getPlayer();
		ItemStack item = e.getItem();
		if (player.hasPermission("blip.trace") && tracer.isTracerRemote(item)) {
			if (act.equals(Action.LEFT_CLICK_AIR) || act.equals(Action.LEFT_CLICK_BLOCK)) {
				tracer.traceOverride(player);
				e.setCancelled(true);
				return;
			}
			if (act.equals(Action.RIGHT_CLICK_AIR) || act.equals(Action.RIGHT_CLICK_BLOCK)) {
				tracer.blip(player);
				e.setCancelled(true);
			}
		}
	}
}
