// Stand-in for the Bukkit API: a snapshot of a spawner block; changes reach the block through update().
package org.bukkit.block;

import org.bukkit.entity.CreatureType;
import org.bukkit.entity.EntityType;

public class CreatureSpawner {
	private final Block block;
	private EntityType spawnedType;

	CreatureSpawner(Block block) {
		this.block = block;
		spawnedType = block.spawnedType;
	}

	public EntityType getSpawnedType() {
		return spawnedType;
	}

	public void setSpawnedType(EntityType type) {
		spawnedType = type;
	}

	//The creature type of the same name, null where there is none
	public CreatureType getCreatureType() {
		for (CreatureType type : CreatureType.values()) {
			if (type.name().equals(spawnedType.name())) {
				return type;
			}
		}
		return null;
	}

	public boolean update() {
		block.spawnedType = spawnedType;
		return true;
	}
}
