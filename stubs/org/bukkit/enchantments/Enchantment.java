package org.bukkit.enchantments;

import org.bukkit.inventory.ItemStack;

// Stand-in for the Bukkit API.
public abstract class Enchantment {
	public static final Enchantment DURABILITY = new EnchantmentWrapper(34);
	// Closed once the server has registered its own enchantments.
	private static boolean acceptingNew = false;

	public Enchantment(int id) {
	}

	public abstract String getName();
	public abstract int getMaxLevel();
	public abstract int getStartLevel();
	public abstract EnchantmentTarget getItemTarget();
	public abstract boolean conflictsWith(Enchantment other);
	public abstract boolean canEnchantItem(ItemStack item);

	/**
	 * Always throws, as Bukkit does after startup; even when open it stores nothing.
	 */
	public static void registerEnchantment(Enchantment enchantment) {
		if (!acceptingNew) {
			throw new IllegalStateException("Enchantments can no longer be registered");
		}
	}
}
