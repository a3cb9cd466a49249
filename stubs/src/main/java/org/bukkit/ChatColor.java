// Stand-in for the Bukkit API: chat colour codes.
package org.bukkit;

public enum ChatColor {
	AQUA('b'), BLUE('9'), GOLD('6'), RED('c'), YELLOW('e'), BOLD('l');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	public String toString() {
		return "§" + code;
	}

	//Removes every section sign with the code character after it
	public static String stripColor(String text) {
		return text.replaceAll("§.", "");
	}
}
