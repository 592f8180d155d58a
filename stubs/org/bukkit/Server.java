// Bukkit stand-in: the server, and Vault's economy.
package org.bukkit;

import java.util.*;

import lombok.*;
import net.milkbowl.vault.economy.Economy;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

@Getter
public class Server implements Economy {
	private final World world = new World();
	private final PluginManager pluginManager = new PluginManager();
	private final ServicesManager servicesManager = new ServicesManager();
	private final Map<String, Player> players = new HashMap<>();
	private final Map<UUID, Double> balances = new HashMap<>();
	private final JavaPlugin plugin;

	@SneakyThrows
	public Server() {
		Bukkit.setServer(this);
		// The server itself acts as Vault's economy, with balances held in its map.
		servicesManager.register(Economy.class, this);
		pluginManager.getPlugins().put("Vault", this);
		plugin = (JavaPlugin) Class.forName(new Yaml().loadAs(Server.class.getResourceAsStream("/plugin.yml"), PluginDescriptionFile.class).getMain()).newInstance();
		plugin.onEnable();
	}

	public Player join(String name, String... permissions) {
		Player player = new Player(name, new HashSet<>(Arrays.asList(permissions)));
		player.setLocation(new Location(world, 0, 0, 0));
		players.put(name, player);
		return player;
	}

	public Player getPlayer(String name) {
		// Exact match only; Bukkit also matches name prefixes, ignoring case.
		return players.get(name);
	}

	public void dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.split(" ");
		Command command = plugin.getCommand(words[0]);
		// An unknown command name throws here; Bukkit's dispatch returns false.
		if (!command.getExecutor().onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length))) {
			sender.sendMessage(command.getUsage());
		}
	}

	public boolean has(OfflinePlayer player, double amount) {
		return balances.getOrDefault(player.getUniqueId(), 0.0) >= amount;
	}

	public void withdrawPlayer(OfflinePlayer player, double amount) {
		balances.merge(player.getUniqueId(), -amount, Double::sum);
	}

	public String format(double amount) {
		return String.format("$%.2f", amount);
	}

	public static void main(String[] args) {
		Server server = new Server();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			server.dispatchCommand(new ConsoleCommandSender(), in.nextLine());
		}
	}
}
