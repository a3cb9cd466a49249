// Stand-in for the Bukkit API: materials with their numeric ids.
package org.bukkit;

public enum Material {
	AIR(0), MOB_SPAWNER(52), IRON_PICKAXE(257), DIAMOND_PICKAXE(278);

	private final int id;

	Material(int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}
}
