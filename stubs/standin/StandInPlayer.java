package standin;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

// Stand-in: a player on the stand-in server. What they see and do is printed, and kept for tests.
public class StandInPlayer implements Player {
	private final StandInServer server;
	private final String name;
	private final boolean op;
	final String group;
	final double balance;
	private final Collection<?> permissions;
	public final List<String> messages = new ArrayList<String>();
	public final List<String> commands = new ArrayList<String>();
	public InventoryView view;

	StandInPlayer(StandInServer server, String name, Map<?, ?> settings) {
		this.server = server;
		this.name = name;
		op = Boolean.TRUE.equals(settings.get("op"));
		group = (String) settings.get("group");
		balance = settings.containsKey("balance") ? ((Number) settings.get("balance")).doubleValue() : 0;
		permissions = settings.containsKey("permissions") ? (Collection<?>) settings.get("permissions") : Collections.emptyList();
	}

	/** The UUID that an offline-mode server derives from the name. */
	public UUID getUniqueId() {
		return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
	}

	public boolean isOp() {
		return op;
	}

	/** An op holds every permission. */
	public boolean hasPermission(String permission) {
		// Bukkit does not give ops permissions whose default is false or not-op.
		return op || permissions.contains(permission);
	}

	public void sendMessage(String message) {
		messages.add(message);
		System.out.println(name + " sees: " + message);
	}

	public boolean performCommand(String command) {
		commands.add(command);
		System.out.println(name + " runs /" + command);
		return server.dispatchCommand(this, command);
	}

	/**
	 * Unlike Bukkit, neither closes the previous view nor fires open or close events; it only
	 * prints the contents and stores the view.
	 */
	public InventoryView openInventory(Inventory inventory) {
		System.out.println(name + " opens \"" + inventory.getName() + "\"");
		for (int slot = 0; slot < inventory.getSize(); slot++) {
			ItemStack item = inventory.getItem(slot);
			if (item == null) {
				continue;
			}
			String line = "  " + slot + ": " + item.getType() + ":" + item.getDurability() + " x" + item.getAmount();
			ItemMeta meta = item.getItemMeta();
			if (meta != null) {
				line += " \"" + meta.getDisplayName() + "\" " + meta.getLore();
			}
			for (Map.Entry<Enchantment, Integer> enchantment : item.getEnchantments().entrySet()) {
				line += " +" + enchantment.getKey().getName() + " " + enchantment.getValue();
			}
			System.out.println(line);
		}
		view = new InventoryView(inventory);
		return view;
	}

	public void closeInventory() {
		if (view != null) {
			System.out.println(name + " closes \"" + view.getTopInventory().getName() + "\"");
		}
		view = null;
	}
}
