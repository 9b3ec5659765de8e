package me.lanlaza.warpgui;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Executor of /warpgui: opens the warp GUI for the player who runs it.
 */
public class WarpGUICommand implements CommandExecutor {
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage("Only players can open the warp GUI.");
			return true;
		}
		Player player = (Player) sender;
		player.openInventory(GUIManager.getGUI(player));
		return true;
	}
}
