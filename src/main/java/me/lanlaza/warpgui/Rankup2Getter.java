package me.lanlaza.warpgui;

import me.clip.ezrankslite.EZRanksLite;

import org.bukkit.entity.Player;

/**
 * Next-rank lookup used when EZRanksPro is not installed (GUIManager.ezRanks is false). It is
 * selected by WarpGui.onEnable.
 */
public class Rankup2Getter
{
  public static EZRanksLite api;

  public Rankup2Getter()
  {
    throw new Error("Unresolved compilation problems: \n\tThe import me.clip.ezrankslite.rankdata.Rankup cannot be resolved\n\tThe method get() is undefined for the type EZRanksLite\n\tRankup cannot be resolved\n\tRankup cannot be resolved\n\tRankup cannot be resolved\n\tRankup cannot be resolved to a type\n\tRankup cannot be resolved\n\tRankup cannot be resolved\n");
  }

  public static String getRankup(Player player)
  {
    throw new Error("Unresolved compilation problems: \n\tRankup cannot be resolved\n\tRankup cannot be resolved\n\tRankup cannot be resolved\n");
  }

  public static double getRankupPrice(Player player)
  {
    throw new Error("Unresolved compilation problems: \n\tRankup cannot be resolved to a type\n\tRankup cannot be resolved\n\tRankup cannot be resolved\n");
  }
}
