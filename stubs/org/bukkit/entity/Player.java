package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.OfflinePlayer;
import org.bukkit.command.CommandSender;

// Stand-in for the Bukkit API.
public interface Player extends HumanEntity, OfflinePlayer, CommandSender {
	UUID getUniqueId();
	boolean isOp();
	boolean hasPermission(String name);
	boolean performCommand(String command);
}
