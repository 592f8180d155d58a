/*
 * Removes a quitting player from the tracer's tracked set, the counterpart of the move listener
 * that adds players, so their entry doesn't outlive the session.
 */
package wa.was.blip.events;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

import wa.was.blip.BlipPlugin;
import wa.was.blip.managers.BlipTracer;

public class OnExit implements Listener {
	private BlipTracer tracer;
	private BlipPlugin plugin = BlipPlugin.getInstance();
	
	public OnExit() {
		tracer = plugin.getBlipTracer();
	}
	
	@EventHandler
	public void onExit(PlayerQuitEvent e) {
		if (tracer.contains(e.getPlayer())) {
			tracer.remove(e.getPlayer());
		}
	}
}
