// Stand-in for the Bukkit API: the creature types a spawner knows; each is the entity type of the same name.
package org.bukkit.entity;

public enum CreatureType {
	CHICKEN, COW, CREEPER, GHAST, GIANT, MONSTER, PIG, PIG_ZOMBIE, SHEEP, SKELETON, SLIME, SPIDER, SQUID, ZOMBIE,
	WOLF, CAVE_SPIDER, ENDERMAN, SILVERFISH, ENDER_DRAGON, VILLAGER, BLAZE, MUSHROOM_COW, MAGMA_CUBE, SNOWMAN
}
