package net.milkbowl.vault.permission;

import org.bukkit.entity.Player;

// Stand-in for Vault's API.
public abstract class Permission {
	public abstract String getPrimaryGroup(Player player);
}
