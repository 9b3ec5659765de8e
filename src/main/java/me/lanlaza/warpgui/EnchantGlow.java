/*
 * Supplies one enchantment used only to make items glow, created on first use and cached in a
 * static field. On servers whose version string matches an older entry, getwarpGuiEnchant unlocks
 * registration by reflection and registers an EnchantGlow with id 255; otherwise it reuses
 * DURABILITY. addwarpGuiEnchant applies the result at level 1. The version check reads
 * WarpGui.instance, so calls must come after onEnable sets it.
 */
package me.lanlaza.warpgui;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.enchantments.EnchantmentTarget;
import org.bukkit.enchantments.EnchantmentWrapper;
import org.bukkit.inventory.ItemStack;

public class EnchantGlow extends EnchantmentWrapper {

	/**
	 * Once set, later calls return it without re-checking the version.
	 */
	private static Enchantment warpGuiEnchant;

	public EnchantGlow(int id) {
		super(id);
	}

	@Override
	public boolean canEnchantItem(ItemStack item) {
		return true;
	}

	@Override
	public boolean conflictsWith(Enchantment other) {
		return false;
	}

	@Override
	public EnchantmentTarget getItemTarget() {
		return null;
	}

	@Override
	public int getMaxLevel() {
		return 10;
	}

	@Override
	public String getName() {
		return "warpGuiEnchant";
	}

	@Override
	public int getStartLevel() {
		return 1;
	}
	
	public static Enchantment getwarpGuiEnchant() {
		if (warpGuiEnchant != null) return warpGuiEnchant;
		
		// Newer servers can't register custom enchantments, so reuse an existing one
		if (!isPre1_13()) {
			warpGuiEnchant = Enchantment.DURABILITY;
			return warpGuiEnchant;
		}
		
		try {
			// Sets the static acceptingNew flag so registerEnchantment accepts a new entry; a
			// failure is only printed, and registration is still attempted.
			Field f = Enchantment.class.getDeclaredField("acceptingNew");
			f.setAccessible(true);
			f.set(null, true);
		} catch (Exception e) {
			e.printStackTrace();
		}
		warpGuiEnchant = new EnchantGlow(255);
		Enchantment.registerEnchantment(warpGuiEnchant);

		return warpGuiEnchant;
	}
	
	public static void addwarpGuiEnchant(ItemStack item) {
		Enchantment warpGuiEnchant = getwarpGuiEnchant();
		// Added unsafely: on newer servers DURABILITY would refuse items that are not breakable tools.
		item.addUnsafeEnchantment(warpGuiEnchant, 1);
	}
	
	private static boolean isPre1_13() {
		List<String> incompatible = Arrays.asList(
		        "MC: 1.8",
		        "MC: 1.7",
		        "MC: 1.9",
		        "MC: 1.11",
		        "MC: 1.10",
		        "MC: 1.11",
		        "MC: 1.12",
		        "MC: 1.12.1",
		        "MC: 1.12.2"
		);
		String serverVersion = WarpGui.instance.getServer().getVersion();
		
		System.out.println("Version: " + serverVersion);
		
		for (String inc : incompatible) {
			// Substring test: a server version containing "(MC: 1.12.2)" matches "MC: 1.12" and
			// returns true.
			if (serverVersion.contains(inc)) {
				return true;
			}
		}
		
		return false;
	}

}
