package org.bukkit;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;

import standin.Chest;

// Stand-in for the Bukkit API.
public final class Bukkit {
	/**
	 * Builds the chest directly; Bukkit asks its server.
	 */
	public static Inventory createInventory(InventoryHolder owner, int size, String title) {
		if (size % 9 != 0 || size < 9 || size > 54) {
			throw new IllegalArgumentException("A chest holds 9 to 54 slots in whole rows, not " + size);
		}
		return new Chest(size, title);
	}
}
