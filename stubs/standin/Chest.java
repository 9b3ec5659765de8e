package standin;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

// Stand-in: the chest inventory that Bukkit.createInventory hands out.
public class Chest implements Inventory {
	private final ItemStack[] items;
	private final String title;

	/**
	 * Takes any size; Bukkit.createInventory rejects non-multiples of nine.
	 */
	public Chest(int size, String title) {
		this.items = new ItemStack[size];
		this.title = title;
	}

	public String getName() {
		return title;
	}

	public int getSize() {
		return items.length;
	}

	public ItemStack getItem(int index) {
		return items[index];
	}

	public void setItem(int index, ItemStack item) {
		items[index] = item;
	}
}
