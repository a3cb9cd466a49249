// Stand-in for the Bukkit API: the player, with an inventory and the inventory open before them.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class Player extends CommandSender {
	private boolean op;
	private final Inventory inventory = new Inventory(InventoryType.PLAYER);
	public Inventory open = new Inventory(InventoryType.CRAFTING);

	public void setOp(boolean op) {
		this.op = op;
	}

	//plugin.yml gives its permission to ops
	public boolean hasPermission(String permission) {
		return op;
	}

	public Inventory getInventory() {
		return inventory;
	}

	public ItemStack getItemInHand() {
		return inventory.getItemInHand();
	}

	public Inventory getOpenInventory() {
		return open;
	}

	public Location getLocation() {
		return new Location();
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		System.out.println("sound " + sound);
	}
}
