package com.mivonix.realsleep.realsleep;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerBedLeaveEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * Plugin and its own bed-leave listener in one object; onEnable registers it with itself as both
 * listener and owning plugin.
 */
public final class RealSleep extends JavaPlugin implements Listener {

	/**
	 * Read once at construction, so config.yml edits made while the server runs are not seen until
	 * reload.
	 */
	FileConfiguration config = getConfig();

	// when the plugin is turned on, register the listener and write the config defaults
	@Override
	public void onEnable() {
		getLogger().info("RealSleep now enabled");
		getServer().getPluginManager().registerEvents(this, this);
		config.addDefault("BlindTime", 10);
		config.addDefault("SlowTime", 15);
		config.addDefault("SlowDigTime", 25);
		config.addDefault("WakeupFood", 5);
		// Fills in only the keys missing from config.yml; values the admin already set are kept.
		config.options().copyDefaults(true);
		saveConfig();
	}

	// when the plugin is turned off, log that we're shutting down
	@Override
	public void onDisable() {
		getLogger().info("RealSleep shutting down, good night");
	}

	@EventHandler
	public void onPlayerBedLeave(PlayerBedLeaveEvent event) {
		Player player = event.getPlayer();
		// config values are in seconds, effects take ticks (20 per second)
		int BlindTime = config.getInt("BlindTime") * 20;
		int SlowTime = config.getInt("SlowTime") * 20;
		// Example: SlowDigTime 25 becomes 500 ticks.
		int SlowdigTime = config.getInt("SlowDigTime") * 20;

		// only act if the world time is at most 2 ticks, i.e. right at the start of the day
		float playerworldtime = player.getWorld().getTime();
		// World time restarts at 0 each morning, so this skips bed exits at night or from an
		// interrupted sleep.
		if (playerworldtime <= 2) {
			// check if they have coffee and a bagel, if so leave
			if (player.hasPermission("RealSleep.caffeine") && player.hasPermission("RealSleep.bagel")) {
				return;
			}

			// if player has no caffeine, blind, slow, and no-dig
			if (!player.hasPermission("RealSleep.caffeine")) {
				getLogger().info("no coffee");
				// Amplifier 1 is level II; the two false flags make it non-ambient with no
				// particles.
				player.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, BlindTime,1,false,false));
				player.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, SlowTime,1,false,false));
				player.addPotionEffect(new PotionEffect(PotionEffectType.SLOW_DIGGING, SlowdigTime,1,false,false));
			}

			// if player has no bagel, set food level to the configured wakeup value
			if (!player.hasPermission("RealSleep.bagel")) {
				getLogger().info("no food");
				// Food level is set, not reduced, so a player below WakeupFood gets raised to it.
				player.setFoodLevel(config.getInt("WakeupFood"));
			}
		}

	}
}
