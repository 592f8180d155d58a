// Bukkit stand-in.
package org.bukkit.configuration.file;

import java.util.Map;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public class FileConfiguration {
	private final Map<String, Object> root;

	public Object get(String path) {
		Object value = root;
		for (String key : path.split("\\.")) {
			value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		}
		return value;
	}

	public String getString(String path, String def) {
		Object value = get(path);
		return value == null ? def : value.toString();
	}

	public String getString(String path) {
		return getString(path, null);
	}

	public double getDouble(String path) {
		// Throws when the path is missing or not a number; Bukkit gives 0 instead.
		return ((Number) get(path)).doubleValue();
	}
}
