package org.bukkit;

import java.util.HashMap;
import java.util.Map;

// Stand-in for the Bukkit API.
// Pre-1.13 numeric ids, for the items the default config.yml uses.
public enum Material {
	AIR(0), STAINED_GLASS_PANE(160), DIAMOND(264), IRON_INGOT(265), GOLD_INGOT(266);

	private static final Map<Integer, Material> BY_ID = new HashMap<Integer, Material>();
	private final int id;

	static {
		for (Material material : values()) {
			BY_ID.put(material.id, material);
		}
	}

	Material(int id) {
		this.id = id;
	}

	public static Material getMaterial(int id) {
		return BY_ID.get(id);
	}
}
