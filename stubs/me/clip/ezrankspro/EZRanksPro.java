package me.clip.ezrankspro;

import org.bukkit.plugin.Plugin;

// Stand-in for EZRanks' API.
public class EZRanksPro implements Plugin {
	private static final EZAPI API = new EZAPI();

	public static EZAPI getAPI() {
		return API;
	}
}
