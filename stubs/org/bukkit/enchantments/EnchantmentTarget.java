package org.bukkit.enchantments;

// Stand-in for the Bukkit API.
public enum EnchantmentTarget {
	BREAKABLE
}
