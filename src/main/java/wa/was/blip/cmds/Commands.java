/*
 * Dispatches the /blip command on its first argument and answers every outcome with a message read
 * from the plugin config under "local.*", with its placeholders filled in and passed through
 * Utilities.beautify. Remotes are built by the shared BlipTracer. Purchases charge through
 * VaultInterface and run only when the plugin's doVault flag is on. The purchase path is a
 * two-step confirmation kept in the cooldowns map, which holds, per player, the time in
 * milliseconds before which a repeat run buys the item.
 */
package wa.was.blip.cmds;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;

import wa.was.blip.BlipPlugin;
import wa.was.blip.interfaces.VaultInterface;
import wa.was.blip.managers.BlipTracer;
import wa.was.blip.utils.Utilities;

public class Commands implements CommandExecutor {
	private FileConfiguration config;
	/**
	 * Maps a player's UUID to the epoch-millisecond deadline for confirming a purchase; an entry
	 * stays until that player runs purchase again.
	 */
	private Map<UUID, Long> cooldowns;
	private BlipPlugin plugin = BlipPlugin.getInstance();
	private BlipTracer tracer; 
	private VaultInterface vault;
	
	/**
	 * Config and tracer are taken from the plugin singleton once, here, so the plugin must have
	 * built its BlipTracer before this executor is created.
	 */
	public Commands() {
		this.config = plugin.getConfig();
		this.tracer = plugin.getBlipTracer();
		this.cooldowns = new HashMap<UUID, Long>();
		this.vault = new VaultInterface();
	}
	
	/**
	 * Handles the /blip subcommands: give, purchase, notify and version. /blip give hands the Remote
	 * to a player and requires blip.give, a very valuable permission that acts as an 'override' for the
	 * blip.trace permission.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String tag, String[] args) {
		Player player = null;
		if (sender instanceof Player) {
			player = (Player) sender;
		}
		// Returning false makes Bukkit show the command's usage text after this message.
		if (args.length == 0) {
			sender.sendMessage(Utilities.beautify(config.getString("local.not-enough-args", "&cYou have not entered enough arguments!")));
			return false;
		}
		switch (args[0]) {
		
		case "give":
			// The console passes outright; any other sender that isn't a player, such as a command
			// block, leaves player null and is refused.
			if (!(sender instanceof ConsoleCommandSender) && (player == null || !player.hasPermission("blip.give"))) {
				sender.sendMessage(Utilities.beautify(config.getString("local.no-permission", "&cYou do not have permission to do that!")));
				return true;
			}
			// The name shown to the recipient is the console tag unless a player gave the item.
			String senderName = Utilities.beautify(config.getString("local.console-tag", "&cConsole"));
			if (player != null) {
				senderName = player.getDisplayName();
			}
			if (args.length < 2) {
				sender.sendMessage(Utilities.beautify(config.getString("local.not-enough-args", "&cYou have not entered enough arguments!")));
				return false;
			}
			if (Bukkit.getServer().getPlayer(args[1]) == null) {
				sender.sendMessage(Utilities.beautify(config.getString("local.target-null", "&cThe target is either not online, or does not exist!")));
				return true;
			}
			Player target = Bukkit.getServer().getPlayer(args[1]);
			// The recipient must itself hold blip.trace, because the interact listener ignores
			// remotes held by players without it.
			if (!target.hasPermission("blip.trace")) {
				sender.sendMessage(Utilities.beautify(config.getString("local.target-not-able")));
				return true;
			}
			int amount = 1;
			// A missing or non-numeric amount gives one remote; numbers are clamped to 1..64, so
			// "100" gives 64 and "0" or "-5" gives 1.
			if (args.length > 2 && args[2] != null && Utilities.isInteger(args[2], 10)) {
				amount = Integer.parseInt(args[2]);
				amount = amount > 64 ? 64 : (amount < 1 ? 1 : amount);
			}
			target.getInventory().addItem(tracer.createRemote(amount));
			target.updateInventory();
			sender.sendMessage(Utilities.beautify(config.getString("local.given", "&6You have given &r{PLAYER} &6a &r{NAME}")
					.replace("{NAME}", tracer.remoteName).replace("{PLAYER}", target.getDisplayName())));
			target.sendMessage(Utilities.beautify(config.getString("local.given-to", "&6You have received a &r{NAME} &6from &r{PLAYER}")
					.replace("{NAME}", tracer.remoteName).replace("{PLAYER}", senderName)));
			return true;
		
		case "purchase":
			if (!plugin.doVault) {
				sender.sendMessage(Utilities.beautify(config.getString("local.feature-disabled", "&cSorry, this feature is disabled.")));
				return true;
			}
			if (player == null) {
				sender.sendMessage(Utilities.beautify(config.getString("local.cannot-execute-as-console", "&cYou cannot execute this command from the console.")));
				return true;
			}
			if (!player.hasPermission("blip.purchase") || !player.hasPermission("blip.trace")) {
				sender.sendMessage(Utilities.beautify(config.getString("local.no-permission", "&cYou do not have permission to do that!")));
				return true;
			}
			// A second run before the stored deadline confirms the purchase
			if (cooldowns.containsKey(player.getUniqueId())) {
				// If the deadline has already passed, the old request is dropped and a fresh 5
				// second prompt is sent instead of buying.
				if (cooldowns.get(player.getUniqueId()) < System.currentTimeMillis()) {
					cooldowns.remove(player.getUniqueId());
					sender.sendMessage(Utilities.beautify(
							config.getString("local.purchasing", "&6You are &cabout &6to purchase a &r{NAME} &6for &2{PRICE}\n&6Run the command again within &r5 seconds &6to confirm.")
							.replace("{NAME}", tracer.remoteName)
							.replace("{PRICE}", vault.format(tracer.remotePrice))));
					cooldowns.put(player.getUniqueId(), (System.currentTimeMillis() + 5000));
					return true;
				}
				// This is within the deadline; a failed balance check also clears the entry, so
				// the next run starts over with a prompt.
				if (!vault.has(player.getUniqueId(), tracer.remotePrice)) {
					sender.sendMessage(Utilities.beautify(
							config.getString("local.not-enough-cash", "&cYou do not have enough for a &r{NAME}")
							.replace("{NAME}", tracer.remoteName)));
					cooldowns.remove(player.getUniqueId());
					return true;
				}
				// The code withdraws, gives one remote, then clears the entry, so a third run
				// prompts again rather than buying twice.
				vault.withdraw(player.getUniqueId(), tracer.remotePrice);
				player.getInventory().addItem(tracer.createRemote(1));
				player.updateInventory();
				cooldowns.remove(player.getUniqueId());
				sender.sendMessage(Utilities.beautify(
						config.getString("local.purchased", "&6You have purchased a &r{NAME} &6 for &2{PRICE}")
						.replace("{NAME}", tracer.remoteName)
						.replace("{PRICE}", vault.format(tracer.remotePrice))));
			}
			else {
				// On a first run there is no entry yet, so only the price prompt is shown and a
				// deadline of now plus 5000 ms is stored.
				sender.sendMessage(Utilities.beautify(
						config.getString("local.purchasing", "&6You are &cabout &6to purchase a &r{NAME} &6for &2{PRICE}\n&6Run the command again within &r5 seconds &6to confirm.")
						.replace("{NAME}", tracer.remoteName)
						.replace("{PRICE}", vault.format(tracer.remotePrice))));
				cooldowns.put(player.getUniqueId(), (System.currentTimeMillis() + 5000));
			}
			return true;
		case "notify":
			// Senders that aren't players get no reply here.
			if (player != null) {
				if (player.hasPermission("blip.trace")) {
					tracer.toggleNotify(player);
				}
				else {
					sender.sendMessage(Utilities.beautify(config.getString("local.no-permission", "&cYou do not have permission to do that!")));
				}
			}
			return true;
		case "version":
			PluginDescriptionFile desc = plugin.getDescription();
			StringBuilder authors = new StringBuilder();
			// cur is the 1-based position, so a comma goes after every author but the last: three
			// authors print as "A, B, C".
			int cur = 1;
			for (String author : desc.getAuthors()) {
				authors.append(author);
				if (cur < desc.getAuthors().size()) {
					authors.append(", ");
				}
				cur++;
			}
			sender.sendMessage(Utilities.beautify(new StringBuilder()
					.append("&6").append(desc.getName())
					.append(" &rversion &3").append(desc.getVersion())
					.append(" &rBy &6").append(authors.toString())
					.append("\n&rDescription: &6").append(desc.getDescription())
					.append("\n&rWebsite: &7").append(desc.getWebsite())
					.toString()));
			return true;
		default:
			break;
		}
		// Unknown subcommands reach here; unlike the others, this key has no default text.
		sender.sendMessage(Utilities.beautify(config.getString("local.invalid-command")));
		return true;
	}
}
