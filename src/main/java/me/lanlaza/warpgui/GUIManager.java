/*
 * Builds the warp GUI from config and per-player rank state. update() reads config into a filler
 * item for unconfigured slots and two slot-keyed maps of GUIRank, one with the locked look and one
 * with the unlocked look. update() must run before getGUI, which otherwise finds no filler and no
 * slots. getGUI makes a fresh inventory on every call and fills each slot through getItem or with
 * the filler. It keeps the player's next rank in rankup only while that loop runs, so getItem can
 * show progress toward it.
 */
package me.lanlaza.warpgui;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class GUIManager
{
  public static ItemStack undefinedempty;
  /**
   * False reads rank data through Rankup2Getter, true through RankupProGetter.
   */
  public static boolean ezRanks;
  /**
   * Maps a player UUID to the next rank name or the "PlayerIsOP" marker, and is filled and cleared
   * within getGUI.
   */
  public static HashMap<UUID, String> rankup = new HashMap<UUID, String>();

  /**
   * Both maps are keyed by slot; update only adds or overwrites entries and never clears them.
   */
  public static HashMap<Integer, GUIRank> unlocked = new HashMap<Integer, GUIRank>();
  public static HashMap<Integer, GUIRank> locked = new HashMap<Integer, GUIRank>();

  public static void update()
  {
    FileConfiguration config = WarpGui.getPlugin(WarpGui.class).getConfig();

    int ID = config.getInt("undefined.empty.id");
    int sub = config.getInt("undefined.empty.sub");
    ItemStack stack = new ItemStack(Material.getMaterial(ID), 1, (byte)sub);

    // ID 0, or an item with no meta such as air, is used bare, without the configured name or
    // lore.
    if ((ID == 0) || (stack.getItemMeta() == null)) {
      undefinedempty = stack;
    } else {
      ItemMeta meta = stack.getItemMeta();
      meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', config.getString("undefined.empty.name")));
      ArrayList<String> rawlore = (ArrayList<String>)config.get("undefined.empty.lore");
      ArrayList<String> lore = new ArrayList<String>();
      for (String s : rawlore) {
        s = ChatColor.translateAlternateColorCodes('&', s);
        lore.add(s);
      }
      meta.setLore(lore);
      stack.setItemMeta(meta);
      undefinedempty = stack;
    }

    // Only slots 0 to invRows*9-1 are read, e.g. 0 to 26 for three rows; configured slots beyond
    // that are ignored.
    for (int slot = 0; slot < WarpGui.invRows * 9; slot++) {
      if (config.get("slots." + slot) != null)
      {
        GUIRank item = new GUIRank();
        item.ID = config.getInt("slots." + slot + ".item.item_locked.id");
        item.SUB = config.getInt("slots." + slot + ".item.item_locked.sub");
        // Glow defaults to false when the key is absent, and missing lore becomes an empty list.
        if (config.get("slots." + slot + ".item.item_locked.glow") != null) {
          item.enchanted = config.getBoolean("slots." + slot + ".item.item_locked.glow");
        } else {
          item.enchanted = false;
        }
        if (config.get("slots." + slot + ".item.lore") != null) {
          item.rawlore = ((ArrayList<String>)config.get("slots." + slot + ".item.lore"));
        } else {
          item.rawlore = new ArrayList<String>();
        }
        item.name = config.getString("slots." + slot + ".item.name");
        item.rank = config.getString("slots." + slot + ".rank");
        locked.put(slot, item);
      }
    }
    for (int slot = 0; slot < WarpGui.invRows * 9; slot++) {
      if (config.get("slots." + slot) != null)
      {
        GUIRank item = new GUIRank();
        // Like the loop above but reads item_unlocked; name, lore and rank use the same keys, so
        // only id, sub and glow differ between the two maps.
        item.ID = config.getInt("slots." + slot + ".item.item_unlocked.id");
        item.SUB = config.getInt("slots." + slot + ".item.item_unlocked.sub");
        if (config.get("slots." + slot + ".item.item_unlocked.glow") != null) {
          item.enchanted = config.getBoolean("slots." + slot + ".item.item_unlocked.glow");
        } else {
          item.enchanted = false;
        }
        if (config.get("slots." + slot + ".item.lore") != null) {
          item.rawlore = ((ArrayList<String>)config.get("slots." + slot + ".item.lore"));
        } else {
          item.rawlore = new ArrayList<String>();
        }
        item.name = config.getString("slots." + slot + ".item.name");
        item.rank = config.getString("slots." + slot + ".rank");
        unlocked.put(slot, item);
      }
    }
  }

  public static Inventory getGUI(Player player) {
    Inventory inv = Bukkit.createInventory(null, WarpGui.invRows * 9, WarpGui.invName);
    String nextRank = null;

    if (ezRanks == false) {
      nextRank = Rankup2Getter.getRankup(player);
    } else {
      nextRank = RankupProGetter.getRankup(player);
    }

    if (nextRank != null) {
      rankup.put(player.getUniqueId(), nextRank);
    }

    // Ops and holders of this permission get the "PlayerIsOP" marker instead of their next rank,
    // so unless a rank has that name no slot computes a percentage for them.
    if ((player.isOp()) || (player.hasPermission("testpermission.if.has.star.sldf9827")))
    {
      rankup.put(player.getUniqueId(), "PlayerIsOP");
    }

    for (int slot = 0; slot < WarpGui.invRows * 9; slot++)
    {
      if ((locked.get(slot) != null) && (locked.containsKey(slot))) {
        inv.setItem(slot, getItem(player, slot));
      }
      else
      {
        inv.setItem(slot, undefinedempty);
      }
    }
    // Removed so the entry does not outlive this build.
    rankup.remove(player.getUniqueId());

    return inv;
  }

  /**
   * Requires locked to hold the slot. A player with the rank's warp permission gets the unlocked
   * entry. The name's {CURRENT} placeholder and the lore's {STATUS} and {PERCENTAGE} placeholders
   * are then filled for that player.
   */
  public static ItemStack getItem(Player player, int slot) {
    GUIRank item = locked.get(slot);
    String rank = item.rank;
    String currentrank = WarpGui.perms.getPrimaryGroup(player);
    boolean unlocked = false;

    if (player.hasPermission("essentials.warps." + rank)) {
      unlocked = true;
      item = GUIManager.unlocked.get(slot);
    }

    ItemStack stack = new ItemStack(Material.getMaterial(item.ID), 1, (byte)item.SUB);

    if (item.enchanted) {
      EnchantGlow.addwarpGuiEnchant(stack);
    }

    ItemMeta meta = stack.getItemMeta();
    String name = String.valueOf(item.name);

    // The current rank is the player's primary group from WarpGui.perms, compared
    // case-insensitively with the slot's rank.
    if (rank.equalsIgnoreCase(currentrank)) {
      name = name.replace("{CURRENT}", "(Current Rank)");
    }
    else {
      name = name.replace("{CURRENT}", "");
    }

    name = ChatColor.translateAlternateColorCodes('&', name);

    // Locked names lose every configured colour, including ones just translated from & codes, and
    // show in red.
    if (!unlocked) {
      name = ChatColor.RED + ChatColor.stripColor(name);
    }

    meta.setDisplayName(name);

    if (item.rawlore == null) {
      stack.setItemMeta(meta);
      return stack;
    }

    ArrayList<String> rawlore = (ArrayList<String>)item.rawlore.clone();
    ArrayList<String> lore = new ArrayList<String>();

    for (String s : rawlore) {
      if (unlocked)
        s = s.replace("{STATUS}", ChatColor.GREEN + "AVAILABLE");
      else {
        s = s.replace("{STATUS}", ChatColor.RED + "LOCKED");
      }

      // Only the slot for the player's next rank computes a percentage; other slots show 100% when
      // permitted, or LOCKED.
      if ((rankup.get(player.getUniqueId()) != null) && (rankup.get(player.getUniqueId()).equalsIgnoreCase(rank))) {
        // If the price lookup or parse throws, the exception is swallowed and {PERCENTAGE} stays
        // unreplaced in this line.
        try {
          double percentage = 0.0D;

          if (ezRanks == false) {
            percentage = Rankup2Getter.getRankupPrice(player);
          } else {
            percentage = RankupProGetter.getRankupPrice(player);
          }

          // Balance over price as a percentage: balance 2,500 at price 10,000 gives 25, and
          // balance 15,000 gives 150, capped to 100 below.
          percentage = Econ.economy.getBalance(player) / percentage;
          percentage = percentage * 100.0D;

          if (percentage > 100.0D) {
            percentage = 100.0D;
          }

          // "#,##0" shows a whole number grouped by thousands, so 99.6 is shown as 100.
          DecimalFormat decimalFormat = new DecimalFormat("#,##0");
          String percentageString = decimalFormat.format(percentage);
          s = s.replace("{PERCENTAGE}", percentageString + "%");
        }
        catch (Exception e)
        {
        }
      }
      else if (player.hasPermission("essentials.warps." + rank)) {
        s = s.replace("{PERCENTAGE}", ChatColor.GREEN + "100%");
      }
      else {
        s = s.replace("{PERCENTAGE}", ChatColor.RED + "LOCKED");
      }

      // & codes are translated after the placeholders are filled, so they apply to the configured
      // lore text.
      s = ChatColor.translateAlternateColorCodes('&', s);
      lore.add(s);
    }

    meta.setLore(lore);
    stack.setItemMeta(meta);
    return stack;
  }
}
