// Stand-in for the Bukkit API: a block with its material and, for a spawner, the type it spawns.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.entity.EntityType;

public class Block {
	private final World world;
	private Material type;
	EntityType spawnedType = EntityType.PIG;

	public Block(World world, Material type) {
		this.world = world;
		this.type = type;
	}

	public Material getType() {
		return type;
	}

	public void setType(Material type) {
		this.type = type;
	}

	//A snapshot of the block's spawner state
	public CreatureSpawner getState() {
		return new CreatureSpawner(this);
	}

	public World getWorld() {
		return world;
	}

	public Location getLocation() {
		return new Location();
	}
}
