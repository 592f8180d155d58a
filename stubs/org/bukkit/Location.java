// Bukkit stand-in.
package org.bukkit;

import lombok.*;

@AllArgsConstructor
public class Location {
	@Getter private final World world;
	private final double x, y, z;

	public double distance(Location o) {
		// Ignores the worlds; Bukkit throws when they differ.
		return Math.hypot(Math.hypot(x - o.x, y - o.y), z - o.z);
	}
}
