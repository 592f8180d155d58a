/*
 * Keeps each tracked player's last known location and answers blips: the blipping player hears
 * about every other tracked player in the same world within blip-radius, and those with notify on
 * are told who blipped them. trace refreshes a stored location unless the player has override on,
 * which freezes the stored spot. remove drops a player from all three collections. Settings are
 * read from BlipPlugin's config as the fields initialise, so the plugin instance must exist first.
 */
package wa.was.blip.managers;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

import wa.was.blip.BlipPlugin;
import wa.was.blip.utils.Utilities;

public class BlipTracer {
	private FileConfiguration config = BlipPlugin.getInstance().getConfig();
	/**
	 * valueOf throws IllegalArgumentException if remote.material does not exactly name a Material
	 * constant.
	 */
	private Material material = Material.valueOf(config.getString("remote.material"));
	private double radius = config.getDouble("blip-radius");
	/**
	 * Only players with an entry here can show up in another player's blip.
	 */
	private Map<Player, Location> traces = new HashMap<Player, Location>();
	private Set<Player> notify = new HashSet<Player>();
	private Set<Player> overridden = new HashSet<Player>();
	public String remoteName = Utilities.beautify(config.getString("remote.name"));
	public double remotePrice = config.getDouble("remote.price");
	
	public ItemStack createRemote(int amount) {
		ItemStack remote = new ItemStack(material, amount);
		ItemMeta meta = remote.getItemMeta();
		meta.setDisplayName(remoteName);
		remote.setItemMeta(meta);
		return remote;
	}
	
	public boolean isTracerRemote(ItemStack item) {
		// A missing display name simply gives false, because equals is called on remoteName rather
		// than on the item's name.
		return item != null && item.getType() == material && remoteName.equals(item.getItemMeta().getDisplayName());
	}
	
	public boolean contains(Player player) {
		return traces.containsKey(player);
	}
	
	public void add(Player player) {
		traces.put(player, player.getLocation());
	}
	
	public void remove(Player player) {
		traces.remove(player);
		notify.remove(player);
		overridden.remove(player);
	}
	
	public void trace(Player player) {
		if (!overridden.contains(player)) {
			// put also starts tracking a player who was never passed to add.
			traces.put(player, player.getLocation());
		}
	}
	
	public void traceOverride(Player player) {
		toggle(overridden, player, "local.override");
	}
	
	public void toggleNotify(Player player) {
		toggle(notify, player, "local.notify");
	}
	
	private void toggle(Set<Player> players, Player player, String key) {
		// remove returns true when the player was present, so the first call adds the player and
		// sends key-on, and the second removes the player and sends key-off.
		boolean on = !players.remove(player);
		if (on) {
			players.add(player);
		}
		player.sendMessage(Utilities.beautify(config.getString(key + (on ? "-on" : "-off"))));
	}
	
	public void blip(Player player) {
		boolean found = false;
		Location here = player.getLocation();
		// With a blip-radius of 10 and the caller at x=0, a player stored at x=5 is reported at
		// distance 5, while one stored at x=300 is skipped.
		for (Player other : traces.keySet()) {
			Location there = traces.get(other);
			// The world test comes before distance, since Bukkit's Location.distance throws for
			// locations in different worlds.
			if (other == player || !there.getWorld().equals(here.getWorld()) || there.distance(here) > radius) {
				continue;
			}
			found = true;
			player.sendMessage(Utilities.beautify(config.getString("local.blip")
					.replace("{PLAYER}", other.getDisplayName())
					.replace("{DISTANCE}", String.valueOf((int) there.distance(here)))));
			if (notify.contains(other)) {
				other.sendMessage(Utilities.beautify(config.getString("local.blipped").replace("{PLAYER}", player.getDisplayName())));
			}
		}
		if (!found) {
			player.sendMessage(Utilities.beautify(config.getString("local.no-blips")));
		}
	}
}
