// Bukkit API stand-in, not the real one.
package org.bukkit.plugin.java;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.logging.Logger;
import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {

	/**
	 * The folder name comes from the class's simple name here, while Bukkit uses the plugin.yml
	 * name.
	 */
	private final Path configFile = Path.of("plugins", getClass().getSimpleName(), "config.yml");
	private FileConfiguration config;

	public void onLoad() {
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public Server getServer() {
		return Server.SERVER;
	}

	public Logger getLogger() {
		return Logger.getLogger(getClass().getSimpleName());
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			config = new FileConfiguration();
			if (Files.exists(configFile)) {
				config.load(configFile);
			}
		}
		return config;
	}

	public void saveConfig() {
		getConfig().save(configFile);
	}
}
