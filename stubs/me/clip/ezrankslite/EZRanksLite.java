package me.clip.ezrankslite;

import org.bukkit.plugin.Plugin;

// Stand-in for EZRanks' API.
public class EZRanksLite implements Plugin {
	private static EZRanksLite instance;

	public EZRanksLite() {
		instance = this;
	}

	public static EZRanksLite get() {
		return instance;
	}
}
