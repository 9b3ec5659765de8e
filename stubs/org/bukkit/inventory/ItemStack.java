package org.bukkit.inventory;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;

// Stand-in for the Bukkit API.
public class ItemStack {
	private final Material type;
	private final int amount;
	private final short damage;
	private final Map<Enchantment, Integer> enchantments = new LinkedHashMap<Enchantment, Integer>();
	private ItemMeta meta;

	public ItemStack(Material type, int amount, short damage) {
		this.type = type;
		this.amount = amount;
		this.damage = damage;
	}

	public Material getType() {
		return type;
	}

	public int getAmount() {
		return amount;
	}

	public short getDurability() {
		return damage;
	}

	/**
	 * Returns the live map; Bukkit returns a copy.
	 */
	public Map<Enchantment, Integer> getEnchantments() {
		return enchantments;
	}

	public void addUnsafeEnchantment(Enchantment enchantment, int level) {
		enchantments.put(enchantment, level);
	}

	/** Null for AIR, which has no meta. */
	public ItemMeta getItemMeta() {
		// Hands out the same meta each time, so edits show without setItemMeta; Bukkit returns a
		// copy.
		if (meta == null && type != Material.AIR) {
			meta = new Meta();
		}
		return meta;
	}

	public boolean setItemMeta(ItemMeta meta) {
		this.meta = meta;
		return true;
	}

	private static class Meta implements ItemMeta {
		private String name;
		private List<String> lore;

		public String getDisplayName() {
			return name;
		}

		public void setDisplayName(String name) {
			this.name = name;
		}

		public List<String> getLore() {
			return lore;
		}

		public void setLore(List<String> lore) {
			this.lore = lore;
		}
	}
}
