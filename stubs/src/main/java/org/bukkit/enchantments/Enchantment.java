// Stand-in for the Bukkit API: tool enchantments.
package org.bukkit.enchantments;

public enum Enchantment {
	SILK_TOUCH, DIG_SPEED;

	//Null for an unknown name
	public static Enchantment getByName(String name) {
		for (Enchantment ench : values()) {
			if (ench.name().equals(name)) {
				return ench;
			}
		}
		return null;
	}
}
