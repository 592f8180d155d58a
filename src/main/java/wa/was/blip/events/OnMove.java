/*
 * On every move by a player with blip.trace, registers them with the tracer once (guarded by
 * contains) and then calls trace, so tracing runs as often as movement events fire; OnExit removes
 * them when they leave.
 */
package wa.was.blip.events;

import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

import wa.was.blip.BlipPlugin;
import wa.was.blip.managers.BlipTracer;

public class OnMove implements Listener {
	private BlipPlugin plugin = BlipPlugin.getInstance();
	private BlipTracer tracer = plugin.getBlipTracer();
	
	@EventHandler(priority = EventPriority.LOWEST)
	public void onMove(PlayerMoveEvent e) {
		if (e.getPlayer().hasPermission("blip.trace")) {
			if (!tracer.contains(e.getPlayer())) {
				tracer.add(e.getPlayer());
			}
			tracer.trace(e.getPlayer());
		}
	}
}
