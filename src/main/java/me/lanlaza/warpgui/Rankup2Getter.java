/*
 * Reads next-rank data from EZRanksLite. getRankup returns null when the player has no entry or no
 * next rank. getRankupPrice passes that next rank name back to Rankup.getRankup and parses the
 * result's cost string as a double.
 */
package me.lanlaza.warpgui;

import me.clip.ezrankslite.EZRanksLite;
import me.clip.ezrankslite.rankdata.Rankup;

import org.bukkit.entity.Player;

public class Rankup2Getter
{
  public static EZRanksLite api = EZRanksLite.get();

  public static String getRankup(Player player)
  {
    if ((Rankup.getRankup(player) == null) || (Rankup.getRankup(player).getRankup() == null)) {
      return null;
    }

    return Rankup.getRankup(player).getRankup();
  }

  public static double getRankupPrice(Player player)
  {
    Rankup nextrank = Rankup.getRankup(Rankup.getRankup(player).getRankup());
    return Double.parseDouble(nextrank.getCostString());
  }
}
