/*
 * Plugin entry point. On enable it records itself as the shared instance, prepares the config and
 * notes whether Vault is installed. It then builds the single BlipTracer and registers the blip
 * command and five event listeners.
 */
package wa.was.blip;

import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

import wa.was.blip.cmds.Commands;
import wa.was.blip.events.AnvilEvent;
import wa.was.blip.events.BlockPlace;
import wa.was.blip.events.OnExit;
import wa.was.blip.events.OnInteract;
import wa.was.blip.events.OnMove;
import wa.was.blip.managers.BlipTracer;

public class BlipPlugin extends JavaPlugin {
	private static BlipPlugin instance;
	private BlipTracer tracer;
	public boolean doVault;
	
	public static BlipPlugin getInstance() {
		return instance;
	}
	
	public BlipTracer getBlipTracer() {
		return tracer;
	}
	
	@Override
	public void onEnable() {
		instance = this;
		saveDefaultConfig();
		PluginManager manager = getServer().getPluginManager();
		doVault = manager.getPlugin("Vault") != null;
		// Must come after the instance and config are set, because BlipTracer reads both in its
		// field initialisers.
		tracer = new BlipTracer();
		getCommand("blip").setExecutor(new Commands());
		manager.registerEvents(new OnMove(), this);
		manager.registerEvents(new OnExit(), this);
		manager.registerEvents(new OnInteract(), this);
		manager.registerEvents(new BlockPlace(), this);
		manager.registerEvents(new AnvilEvent(), this);
	}
}
