/*
 * Static helpers: beautify converts &-style colour codes, and isInteger reports whether text
 * parses as an int in a given radix.
 */
package wa.was.blip.utils;

import org.bukkit.ChatColor;

public class Utilities {
	public static String beautify(String text) {
		return ChatColor.translateAlternateColorCodes('&', text);
	}
	
	public static boolean isInteger(String text, int radix) {
		try {
			Integer.parseInt(text, radix);
			return true;
		}
		catch (NumberFormatException e) {
			return false;
		}
	}
}
