// Stand-in for the Bukkit API: the server's static entry points.
package org.bukkit;

import java.util.logging.Logger;

import org.bukkit.plugin.PluginManager;

public final class Bukkit {
	private static PluginManager pluginManager = new PluginManager();

	public static Logger getLogger() {
		return Logger.getLogger("Minecraft");
	}

	public static PluginManager getPluginManager() {
		return pluginManager;
	}

	//The server sets a new one each time it starts
	public static void setPluginManager(PluginManager manager) {
		pluginManager = manager;
	}
}
