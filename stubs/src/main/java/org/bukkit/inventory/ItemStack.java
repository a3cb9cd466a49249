// Stand-in for the Bukkit API: a stack of items with its display name and enchantments.
package org.bukkit.inventory;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	private final Material type;
	private int amount;
	private String displayName;
	private final Map<Enchantment, Integer> enchantments = new HashMap<>();

	public ItemStack(Material type) {
		this(type, 1);
	}

	public ItemStack(Material type, int amount) {
		this.type = type;
		this.amount = amount;
	}

	public Material getType() {
		return type;
	}

	public int getTypeId() {
		return type.getId();
	}

	//Nothing here wears a tool
	public short getDurability() {
		return 0;
	}

	public int getAmount() {
		return amount;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	//A copy: changes reach the stack through setItemMeta
	public ItemMeta getItemMeta() {
		ItemMeta meta = new ItemMeta();
		meta.setDisplayName(displayName);
		return meta;
	}

	public void setItemMeta(ItemMeta meta) {
		displayName = meta.getDisplayName();
	}

	public void addEnchantment(Enchantment ench, int level) {
		enchantments.put(ench, level);
	}

	public boolean containsEnchantment(Enchantment ench) {
		return enchantments.containsKey(ench);
	}

	public String toString() {
		return amount + " " + type + (displayName == null ? "" : " " + ChatColor.stripColor(displayName));
	}
}
