// Stand-in for the Bukkit API: who sends a command; a plain one is the server console.
package org.bukkit.command;

import org.bukkit.ChatColor;

public class CommandSender {
	//Printed with the colour codes stripped
	public void sendMessage(String message) {
		System.out.println(ChatColor.stripColor(message));
	}
}
