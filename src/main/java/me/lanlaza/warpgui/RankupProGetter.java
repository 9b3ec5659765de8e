/*
 * Same lookups as Rankup2Getter but against EZRanksPro. getRankup returns null when the player has
 * no entry or no next rank. getRankupPrice parses the cost string of the entry found for that next
 * rank name and throws if the string is not numeric.
 */
package me.lanlaza.warpgui;

import me.clip.ezrankspro.EZAPI;
import me.clip.ezrankspro.EZRanksPro;
import me.clip.ezrankspro.rankdata.Rankup;

import org.bukkit.entity.Player;

public class RankupProGetter
{
  public static EZAPI api = EZRanksPro.getAPI();

  public static String getRankup(Player player) {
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
