/*
 * Opens the warp GUI for matching chat commands and turns clicks in that GUI into warps. A command
 * counts only when the whole message equals "/" plus one of WarpGui.commands. Such a command is
 * cancelled, and GUIManager.getGUI builds the inventory. A click counts when the inventory's
 * colour-stripped title matches WarpGui.invName. The clicked slot's configured rank then either
 * runs "warp <rank>" or sends the rank_not_reached lines.
 */
package me.lanlaza.warpgui;

import java.util.ArrayList;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.inventory.Inventory;

public class Events implements Listener
{
  @EventHandler
  public void onCommand(PlayerCommandPreprocessEvent event) {
    boolean iscmd = false;
    for (String s : WarpGui.commands)
    {
      // The match is case-insensitive and covers the whole message, so "/Warps" matches "warps"
      // but "/warps 2" does not.
      if (event.getMessage().equalsIgnoreCase("/" + s)) {
        iscmd = true;
      }
    }

    if (!iscmd)
    {
      return;
    }

    event.setCancelled(true);

    Inventory inv = GUIManager.getGUI(event.getPlayer());

    event.getPlayer().openInventory(inv);
  }

  @EventHandler
  public void onInvClick(InventoryClickEvent event) { Player player = (Player)event.getWhoClicked();

    if (event.getInventory() == null)
    {
      return;
    }

    Inventory inv = event.getInventory();
    String name = inv.getName();
    name = ChatColor.stripColor(name);

    if (!name.equalsIgnoreCase(ChatColor.stripColor(WarpGui.invName)))
    {
      return;
    }
    event.setCancelled(true);

    FileConfiguration config = WarpGui.getPlugin(WarpGui.class).getConfig();

    // Slots with no configured rank, such as filler cells, stop here and leave the GUI open.
    if (config.get("slots." + event.getRawSlot() + ".rank") == null)
    {
      return;
    }
    String rank = config.getString("slots." + event.getRawSlot() + ".rank");

    if (!player.hasPermission("essentials.warps." + rank)) {
      ArrayList<String> notreached = (ArrayList<String>)config.get("stuff.rank_not_reached");

      for (String s : notreached) {
        s = ChatColor.translateAlternateColorCodes('&', s);
        player.sendMessage(s);
      }
    }
    else {
      player.performCommand("warp " + rank);
    }
    player.closeInventory();
  }
}
