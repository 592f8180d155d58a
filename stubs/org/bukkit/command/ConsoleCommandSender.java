// Bukkit stand-in.
package org.bukkit.command;

/**
 * Prints to standard output, unlike Bukkit's server console interface.
 */
public class ConsoleCommandSender implements CommandSender {
	public void sendMessage(String message) {
		System.out.println("[Console] " + message);
	}
}
