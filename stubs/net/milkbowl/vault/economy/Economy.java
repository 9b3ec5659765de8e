package net.milkbowl.vault.economy;

import org.bukkit.OfflinePlayer;

// Stand-in for Vault's API.
public interface Economy {
	double getBalance(OfflinePlayer player);
}
