/*
 * Looks up Vault's Economy through WarpGui.instance, so that field must be set before setupEconomy
 * runs, and shares the provider in one static field.
 */
package me.lanlaza.warpgui;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.plugin.RegisteredServiceProvider;

public class Econ {
	
	public static Economy economy = null;
	
	// Takes Vault's Economy provider; false when none is registered.
	public static boolean setupEconomy() {
		RegisteredServiceProvider<Economy> rsp = WarpGui.instance.getServer().getServicesManager().getRegistration(Economy.class);
		if (rsp == null) {
			return false;
		}
		economy = rsp.getProvider();
		return economy != null;
	}
}
