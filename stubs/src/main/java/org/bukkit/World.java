// Stand-in for the Bukkit API: the world, which holds the items lying on the ground.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Item;
import org.bukkit.inventory.ItemStack;

public class World {
	public final List<Item> ground = new ArrayList<>();

	public Item dropItemNaturally(Location location, ItemStack item) {
		Item drop = new Item(item);
		ground.add(drop);
		return drop;
	}
}
