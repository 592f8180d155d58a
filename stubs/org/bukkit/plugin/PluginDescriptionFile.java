// Bukkit stand-in.
package org.bukkit.plugin;

import java.util.*;

import lombok.Data;

/**
 * Lombok adds setters; Bukkit's is read-only.
 */
@Data
public class PluginDescriptionFile {
	private String name, main, version, description, website;
	private List<String> authors, softdepend;
	private Map<String, Map<String, String>> commands;
}
