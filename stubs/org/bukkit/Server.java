package org.bukkit;

import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.ServicesManager;

// Stand-in for the Bukkit API.
public interface Server {
	/**
	 * Declares just four of Bukkit's Server methods.
	 */
	PluginManager getPluginManager();
	PluginCommand getPluginCommand(String name);
	ServicesManager getServicesManager();
	String getVersion();
}
