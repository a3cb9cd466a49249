// Stand-in for the Bukkit API: kinds of inventory; CRAFTING is the one open while the player opened nothing.
package org.bukkit.event.inventory;

public enum InventoryType {
	PLAYER, CRAFTING, ANVIL
}
