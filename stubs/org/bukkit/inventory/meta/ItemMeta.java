package org.bukkit.inventory.meta;

import java.util.List;

// Stand-in for the Bukkit API.
public interface ItemMeta {
	String getDisplayName();
	void setDisplayName(String name);
	List<String> getLore();
	void setLore(List<String> lore);
}
