package org.bukkit.enchantments;

import org.bukkit.inventory.ItemStack;

// Stand-in for the Bukkit API.
// The only wrapped enchantment here is DURABILITY (unbreaking, levels 1 to 3).
public class EnchantmentWrapper extends Enchantment {
	public EnchantmentWrapper(int id) {
		super(id);
	}

	public String getName() {
		return "DURABILITY";
	}

	public int getMaxLevel() {
		return 3;
	}

	public int getStartLevel() {
		return 1;
	}

	public EnchantmentTarget getItemTarget() {
		return EnchantmentTarget.BREAKABLE;
	}

	public boolean conflictsWith(Enchantment other) {
		return false;
	}

	// Unbreaking fits breakable tools only, and none of the stand-in's materials is one.
	public boolean canEnchantItem(ItemStack item) {
		return false;
	}
}
