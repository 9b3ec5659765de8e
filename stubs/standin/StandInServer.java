package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import me.clip.ezrankslite.EZRanksLite;
import me.clip.ezrankspro.EZRanksPro;
import net.milkbowl.vault.economy.Economy;
import net.milkbowl.vault.permission.Permission;

import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.ServicesManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

// Stand-in for a Bukkit server: loads the plugin that plugin.yml names, with Vault and EZRanks
// answering from a server file, then reads lines that players type from standard input.
public class StandInServer implements Server, PluginManager, ServicesManager {
	private final String version;
	private final Map<String, Plugin> plugins = new HashMap<String, Plugin>();
	private final Set<Plugin> enabled = new HashSet<Plugin>();
	private final Map<Listener, Plugin> listeners = new LinkedHashMap<Listener, Plugin>();
	private final Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();
	/**
	 * One provider per service type; Bukkit's ServicesManager keeps several and returns the
	 * highest priority.
	 */
	private final Map<Class<?>, RegisteredServiceProvider<?>> services = new HashMap<Class<?>, RegisteredServiceProvider<?>>();
	public final Map<String, StandInPlayer> players = new LinkedHashMap<String, StandInPlayer>();

	public static void main(String[] args) throws Exception {
		StandInServer server;
		try (InputStream in = new FileInputStream(args.length > 0 ? args[0] : "stubs/server.yml")) {
			server = new StandInServer(new Yaml().load(in), new File("plugins"));
		}
		CommandSender console = message -> System.out.println("console sees: " + message);
		BufferedReader reader = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = reader.readLine()) != null;) {
			System.out.println("> " + line);
			try {
				server.type(line, console);
			} catch (RuntimeException e) {
				System.out.println(e);
			}
		}
	}

	public StandInServer(Map<String, Object> settings, File pluginsFolder) throws ReflectiveOperationException {
		version = String.valueOf(settings.getOrDefault("version", "git-Bukkit (MC: 1.12.2)"));
		Plugin ranks = Boolean.TRUE.equals(settings.get("ezrankspro")) ? new EZRanksPro() : new EZRanksLite();
		plugins.put(ranks.getClass().getSimpleName(), ranks);
		Rank.LADDER.clear();
		Rank.LADDER.putAll((Map<String, ?>) settings.get("ranks"));
		for (Map.Entry<String, Map<?, ?>> player : ((Map<String, Map<?, ?>>) settings.get("players")).entrySet()) {
			players.put(player.getKey(), new StandInPlayer(this, player.getKey(), player.getValue()));
		}
		services.put(Permission.class, new RegisteredServiceProvider<Permission>(new Permission() {
			public String getPrimaryGroup(Player player) {
				return Rank.groupOf(player);
			}
		}));
		if (!Boolean.FALSE.equals(settings.get("economy"))) {
			services.put(Economy.class, new RegisteredServiceProvider<Economy>(player -> ((StandInPlayer) player).balance));
		}

		Map<String, Object> description = new Yaml().load(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
		String name = (String) description.get("name");
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(this, new File(pluginsFolder, name));
		plugins.put(name, plugin);
		for (Object command : ((Map<?, ?>) description.get("commands")).keySet()) {
			commands.put(command.toString().toLowerCase(), new PluginCommand(plugin));
		}
		System.out.println("Enabling " + name + " v" + description.get("version"));
		enabled.add(plugin);
		try {
			// Unlike Bukkit, which catches any Throwable from onEnable, only a RuntimeException is
			// caught here.
			plugin.onEnable();
		} catch (RuntimeException e) {
			e.printStackTrace();
			disablePlugin(plugin);
		}
	}

	public void type(String line, CommandSender console) {
		String[] words = line.trim().split(" +", 2);
		StandInPlayer player = players.get(words[0]);
		if (words.length < 2) {
			System.out.println("Type <player> /<command>, <player> click <slot> or console /<command>");
		} else if (words[0].equals("console") && words[1].startsWith("/")) {
			dispatchCommand(console, words[1].substring(1));
		} else if (player == null) {
			System.out.println("No player is named " + words[0]);
		} else if (words[1].startsWith("/")) {
			PlayerCommandPreprocessEvent event = new PlayerCommandPreprocessEvent(player, words[1]);
			callEvent(event);
			if (!event.isCancelled()) {
				dispatchCommand(player, words[1].substring(1));
			}
		} else if (player.view == null) {
			System.out.println(words[0] + " has no inventory open");
		} else {
			InventoryClickEvent event = new InventoryClickEvent(player, player.view.getTopInventory(), Integer.parseInt(words[1].replace("click", "").trim()));
			callEvent(event);
			System.out.println("click cancelled: " + event.isCancelled());
		}
	}

	public void callEvent(Event event) {
		for (Listener listener : new ArrayList<Listener>(listeners.keySet())) {
			for (Method method : listener.getClass().getMethods()) {
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
					try {
						method.invoke(listener, event);
					} catch (ReflectiveOperationException e) {
						e.printStackTrace();
					}
				}
			}
		}
	}

	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.split(" ");
		PluginCommand command = commands.get(words[0].toLowerCase());
		if (command == null || !enabled.contains(command.getPlugin())) {
			System.out.println("  (no enabled plugin handles /" + words[0] + ")");
			return false;
		}
		return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	public PluginManager getPluginManager() {
		return this;
	}

	public PluginCommand getPluginCommand(String name) {
		return commands.get(name.toLowerCase());
	}

	public ServicesManager getServicesManager() {
		return this;
	}

	public String getVersion() {
		return version;
	}

	/**
	 * Handler methods are looked up at each call, not checked here as Bukkit's registerEvents
	 * does.
	 */
	public void registerEvents(Listener listener, Plugin plugin) {
		listeners.put(listener, plugin);
	}

	public Plugin getPlugin(String name) {
		return plugins.get(name);
	}

	/**
	 * Only drops the plugin from the enabled set and removes its listeners; Bukkit also calls
	 * onDisable and unregisters its services and tasks.
	 */
	public void disablePlugin(Plugin plugin) {
		System.out.println("Disabling " + plugin.getClass().getSimpleName());
		enabled.remove(plugin);
		listeners.values().removeIf(owner -> owner == plugin);
	}

	public <T> RegisteredServiceProvider<T> getRegistration(Class<T> service) {
		return (RegisteredServiceProvider<T>) services.get(service);
	}
}
