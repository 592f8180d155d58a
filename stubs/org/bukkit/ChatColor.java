// Bukkit stand-in.
package org.bukkit;

public class ChatColor {
	public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
		// Keeps the code letter's case, where Bukkit lowercases it.
		return textToTranslate.replaceAll("(?i)" + altColorChar + "([0-9a-fk-or])", "\u00a7$1");
	}
}
