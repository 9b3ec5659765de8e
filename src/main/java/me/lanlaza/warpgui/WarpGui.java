package me.lanlaza.warpgui;

import java.util.ArrayList;

import net.milkbowl.vault.permission.Permission;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;

public class WarpGui extends JavaPlugin{
	
	public static int invRows;
	public static String invName;
	public static ArrayList<String> commands;
	public static Permission perms = null;
	
	public static WarpGui instance;
	
	public void onEnable() {
		// Set first so static helpers such as EnchantGlow can reach the server through it.
		instance = this;
		
		PluginManager pm = getServer().getPluginManager();
		
		pm.registerEvents(new Events(), this);
		getServer().getPluginCommand("warpgui").setExecutor(new WarpGUICommand());
		
		// EZRanks Check
		// The rank backend is chosen once at enable, depending only on whether EZRanksPro is present.
		if (pm.getPlugin("EZRanksPro") != null) {
			GUIManager.ezRanks = true;
			System.out.println("EZRanksPro has been detected, using EZRanksPro!");
		}
		else {
			GUIManager.ezRanks = false;
			System.out.println("EZRanksPro has not been detected, using EZRanksLite!");
		}
		
		// Writes the bundled config on first start so the stuff.* keys read below exist.
		saveDefaultConfig();
		if (!Econ.setupEconomy() ) {
            getServer().getPluginManager().disablePlugin(this);
            return;
        }
		
		// Load Values
		FileConfiguration config = getConfig();
		invRows = config.getInt("stuff.inv_size");
		// Turns '&' colour codes into Minecraft's section-sign codes, e.g. "&aWarps" shows green.
		invName = ChatColor.translateAlternateColorCodes('&', config.getString("stuff.inv_name"));
		// Each alias is compared with the chat message without its slash.
		commands = (ArrayList<String>) config.get("stuff.commands");
		// Vault
		RegisteredServiceProvider<Permission> rsp = getServer().getServicesManager().getRegistration(Permission.class);
		// Needs a Vault permission provider to be registered.
		perms = rsp.getProvider();
		
		// Load All The Stuff
		// Runs last because update() needs invRows and the loaded config.
		GUIManager.update();
	}
}
