// Stand-in for the Bukkit API: sounds a player hears.
package org.bukkit;

public enum Sound {
	EXPLODE, CHICKEN_EGG_POP
}
