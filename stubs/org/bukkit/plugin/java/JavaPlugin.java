// Bukkit stand-in.
package org.bukkit.plugin.java;

import java.util.*;

import lombok.Getter;
import org.bukkit.*;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;
import org.yaml.snakeyaml.Yaml;

@Getter
public class JavaPlugin {
	private final PluginDescriptionFile description = new Yaml().loadAs(getClass().getResourceAsStream("/plugin.yml"), PluginDescriptionFile.class);
	private final Map<String, Command> commands = new HashMap<>();
	private FileConfiguration config;

	public void onEnable() {
	}

	public Server getServer() {
		return Bukkit.getServer();
	}

	public void saveDefaultConfig() {
		// getConfig stays null until this runs; Bukkit's getConfig loads the file itself.
		config = new FileConfiguration(new Yaml().load(getClass().getResourceAsStream("/config.yml")));
	}

	public Command getCommand(String name) {
		return commands.computeIfAbsent(name, n -> new Command(description.getCommands().get(n).get("usage")));
	}
}
