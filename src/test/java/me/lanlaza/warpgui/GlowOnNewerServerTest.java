/*
 * Starts a server whose version reports MC 1.16.5 and checks that Steve's current-rank item in
 * slot 10 has DURABILITY as its only enchantment, where the default 1.12.2 server gives
 * EnchantGlow.
 */
package me.lanlaza.warpgui;

import static org.junit.Assert.assertEquals;

import java.util.Collections;

import org.bukkit.enchantments.Enchantment;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import standin.StandInServer;

public class GlowOnNewerServerTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void glowUsesDurabilityOnANewerServer() throws Exception {
		StandInServer server = WarpGuiTest.start(folder.getRoot(), "version: 'git-Bukkit (MC: 1.16.5)'\n");
		assertEquals(Collections.singleton(Enchantment.DURABILITY), WarpGuiTest.item(server, "Steve", 10).getEnchantments().keySet());
	}
}
