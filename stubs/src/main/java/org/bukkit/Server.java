// Minecraft server and Bukkit API stand-in, not the real ones.
package org.bukkit;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerBedLeaveEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

	public static final Server SERVER = new Server();

	private final PluginManager pluginManager = new PluginManager();

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public static void main(String[] args) throws Exception {
		List<JavaPlugin> plugins = new ArrayList<>();
		for (String jar : args) {
			URLClassLoader loader = new URLClassLoader(new URL[] {new File(jar).toURI().toURL()}, Server.class.getClassLoader());
			String main = new Yaml().<Map<String, String>>load(loader.findResource("plugin.yml").openStream()).get("main");
			JavaPlugin plugin = (JavaPlugin) loader.loadClass(main).getConstructor().newInstance();
			plugin.onLoad();
			plugins.add(plugin);
		}
		for (JavaPlugin plugin : plugins) {
			plugin.onEnable();
		}
		// Unlike a real server, each input line (name, world time, food level, then permissions)
		// builds a player and fires one bed-leave event.
		for (Scanner input = new Scanner(System.in); input.hasNextLine();) {
			String[] words = input.nextLine().split(" ");
			Player player = new Player(words[0], new World(Long.parseLong(words[1])), Integer.parseInt(words[2]),
					Arrays.copyOfRange(words, 3, words.length));
			SERVER.pluginManager.callEvent(new PlayerBedLeaveEvent(player));
			System.out.println(player.getName() + " food " + player.getFoodLevel() + " effects " + player.getActivePotionEffects());
		}
		for (JavaPlugin plugin : plugins) {
			plugin.onDisable();
		}
	}
}
