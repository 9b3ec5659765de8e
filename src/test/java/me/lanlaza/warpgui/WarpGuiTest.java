/*
 * Each test builds a new StandInServer from SERVER plus its own YAML lines, enables the plugin
 * into a temporary data folder, then acts as players do: typing /warps, reading items from the
 * opened GUI and firing click or command events straight at the listeners. GlowOnNewerServerTest
 * reuses the static helpers.
 */
package me.lanlaza.warpgui;

import static org.junit.Assert.*;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.yaml.snakeyaml.Yaml;

import standin.StandInPlayer;
import standin.StandInServer;

public class WarpGuiTest {
	/**
	 * Ranks A, B and C cost 0, 1000 and 5000; Steve is in A with 250, Alex in B with 8000, and
	 * Admin is an op with no balance, read as 0.
	 */
	static final String SERVER = "ranks: {A: 0, B: 1000, C: 5000}\nplayers:\n"
			+ "  Steve: {group: A, balance: 250, permissions: [essentials.warps.A]}\n"
			+ "  Alex: {group: B, balance: 8000, permissions: [essentials.warps.A, essentials.warps.B]}\n"
			+ "  Admin: {op: true, group: A}\n";

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	static StandInServer start(File folder, String settings) throws Exception {
		return new StandInServer(new Yaml().load(SERVER + settings), folder);
	}

	/** The item in a slot of the GUI that the player opens with /warps. */
	static ItemStack item(StandInServer server, String player, int slot) {
		// If no GUI opened, the view is null and this throws.
		server.type(player + " /warps", null);
		return server.players.get(player).view.getTopInventory().getItem(slot);
	}

	static List<String> lore(StandInServer server, String player, int slot) {
		return item(server, player, slot).getItemMeta().getLore();
	}

	static boolean clickCancelled(StandInServer server, StandInPlayer player, Inventory inventory, int slot) {
		InventoryClickEvent event = new InventoryClickEvent(player, inventory, slot);
		server.callEvent(event);
		return event.isCancelled();
	}

	@Test
	public void enablingWritesTheConfigAndDisablesWithoutEconomy() throws Exception {
		// With no Economy registered, setupEconomy fails and the plugin disables itself, but only
		// after saveDefaultConfig has written the file.
		StandInServer server = start(folder.getRoot(), "economy: false\n");
		assertTrue(new File(folder.getRoot(), "WarpGui/config.yml").isFile());
		server.type("Steve /warps", null);
		assertNull(server.players.get("Steve").view);
	}

	@Test
	public void onlyTheBareAliasOpensTheGui() throws Exception {
		StandInServer server = start(folder.getRoot(), "");
		StandInPlayer steve = server.players.get("Steve");
		// Extra words or another command pass through; the upper-case alias is still caught.
		for (String message : new String[] {"/warps now", "/spawn", "/WARPS"}) {
			PlayerCommandPreprocessEvent event = new PlayerCommandPreprocessEvent(steve, message);
			server.callEvent(event);
			assertEquals(message.equals("/WARPS"), event.isCancelled());
			assertEquals(message.equals("/WARPS"), steve.view != null);
		}
	}

	@Test
	public void slotsShowRanksLockedOrUnlockedAndProgressThroughBothEzRanks() throws Exception {
		// Each rank backend gets its own folder and server, and both must give the same GUI.
		for (String pro : new String[] {"false", "true"}) {
			StandInServer server = start(folder.newFolder(), "ezrankspro: " + pro + "\n");
			ItemStack filler = item(server, "Steve", 0);
			assertEquals(Material.STAINED_GLASS_PANE + ":15", filler.getType() + ":" + filler.getDurability());
			// Steve's own rank A: an iron ingot with EnchantGlow on the default 1.12.2 version.
			ItemStack held = item(server, "Steve", 10);
			assertEquals(Material.IRON_INGOT, held.getType());
			assertTrue(held.getEnchantments().keySet().iterator().next() instanceof EnchantGlow);
			assertEquals("§aRank A §7(Current Rank)", held.getItemMeta().getDisplayName());
			assertEquals(Arrays.asList("§7Status: §aAVAILABLE", "§7Progress: §a100%"), held.getItemMeta().getLore());
			// Rank B, the next one, is a red-named pane without glow; its progress is 250 / 1000 =
			// 25%.
			ItemStack next = item(server, "Steve", 12);
			assertEquals(Material.STAINED_GLASS_PANE + ":14", next.getType() + ":" + next.getDurability());
			assertTrue(next.getEnchantments().isEmpty());
			assertEquals("§cRank B ", next.getItemMeta().getDisplayName());
			assertEquals(Arrays.asList("§7Status: §cLOCKED", "§7Progress: 25%"), next.getItemMeta().getLore());
			// Rank C, two steps up, shows LOCKED instead of a percentage.
			assertEquals("§7Progress: §cLOCKED", lore(server, "Steve", 14).get(1));
		}
	}

	@Test
	public void progressIsCappedAndOpsGetNone() throws Exception {
		StandInServer server = start(folder.getRoot(), "");
		// Alex's 8000 against C's 5000 would be 160%, capped at 100%.
		assertEquals("§7Progress: 100%", lore(server, "Alex", 14).get(1));
		// Admin, an op with no balance, still sees rank B at a green 100%.
		assertEquals("§7Progress: §a100%", lore(server, "Admin", 12).get(1));
	}

	@Test
	public void clicksInTheGuiWarpOrTellTheRankIsNotReached() throws Exception {
		StandInServer server = start(folder.getRoot(), "");
		StandInPlayer steve = server.players.get("Steve");
		server.type("Steve /warps", null);
		Inventory gui = steve.view.getTopInventory();
		// Slot 3 is filler: the click is cancelled and the GUI stays open.
		assertTrue(clickCancelled(server, steve, gui, 3));
		assertNotNull(steve.view);
		// A click in another inventory is left alone, even at slot 10.
		assertFalse(clickCancelled(server, steve, Bukkit.createInventory(null, 27, "Chest"), 10));
		// Clicking the reached rank A cancels the click, runs "warp A" as Steve and closes the
		// GUI.
		assertTrue(clickCancelled(server, steve, gui, 10));
		assertEquals(Arrays.asList("warp A"), steve.commands);
		assertNull(steve.view);
		server.type("Steve /warps", null);
		// Locked rank B only sends two chat lines and closes the GUI; no second command runs.
		assertTrue(clickCancelled(server, steve, steve.view.getTopInventory(), 12));
		assertEquals(Arrays.asList("§cYou have not reached this rank yet.", "§7Rank up with §e/rankup§7."), steve.messages);
		assertNull(steve.view);
		assertEquals(1, steve.commands.size());
	}

	@Test
	public void warpguiOpensTheGuiForPlayersOnly() throws Exception {
		StandInServer server = start(folder.getRoot(), "");
		List<String> console = new ArrayList<String>();
		server.type("console /warpgui", console::add);
		assertEquals(Arrays.asList("Only players can open the warp GUI."), console);
		server.type("Steve /warpgui", null);
		// Players get the GUI titled with the configured invName.
		assertEquals(WarpGui.invName, server.players.get("Steve").view.getTopInventory().getName());
	}
}
