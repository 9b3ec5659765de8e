package me.clip.ezrankspro.rankdata;

import org.bukkit.entity.Player;

import standin.Rank;

// Stand-in for EZRanks' API: a rank of the stand-in server's ladder; null where there is none.
public class Rankup extends Rank {
	private Rankup(String rank) {
		super(rank);
	}

	public static Rankup getRankup(Player player) {
		return getRankup(groupOf(player));
	}

	public static Rankup getRankup(String rank) {
		return LADDER.containsKey(rank) ? new Rankup(rank) : null;
	}
}
