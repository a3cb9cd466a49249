// Stand-in for the Bukkit API: an inventory of 36 slots; in the player's one slot is selected.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.event.inventory.InventoryType;

public class Inventory {
	private final InventoryType type;
	public final ItemStack[] items = new ItemStack[36];
	public int held;

	public Inventory(InventoryType type) {
		this.type = type;
	}

	public InventoryType getType() {
		return type;
	}

	public boolean contains(Material material) {
		for (ItemStack item : items) {
			if (item != null && item.getType() == material) {
				return true;
			}
		}
		return false;
	}

	public int firstEmpty() {
		for (int i = 0; i < items.length; i++) {
			if (items[i] == null) {
				return i;
			}
		}
		return -1;
	}

	//Puts the stack into the first empty slot; with none it is lost
	public void addItem(ItemStack item) {
		int slot = firstEmpty();
		if (slot >= 0) {
			items[slot] = item;
		}
	}

	//An empty hand holds air
	public ItemStack getItemInHand() {
		return items[held] == null ? new ItemStack(Material.AIR, 0) : items[held];
	}
}
