/*
 * Seeds a config that holds only BlindTime, then enables the plugin and checks that the saved file
 * keeps that value and adds the three other keys in order. Four bed leaves then vary world time,
 * food level and the caffeine and bagel permissions, and each leave reports the food level and
 * effect list that result.
 */
package com.mivonix.realsleep.realsleep;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerBedLeaveEvent;
import org.junit.Test;

public class RealSleepTest {

	@Test
	public void keepsTheAdminsConfigAndWakesPlayersWithoutCaffeineOrBagelAtDawn() throws Exception {
		// This relative path matches the one the stub JavaPlugin builds from the class name
		// RealSleep under the working directory.
		Path config = Path.of("plugins/RealSleep/config.yml");
		Files.createDirectories(config.getParent());
		Files.writeString(config, "BlindTime: 3\n");
		RealSleep plugin = new RealSleep();
		plugin.onEnable();
		assertEquals("BlindTime: 3\nSlowTime: 15\nSlowDigTime: 25\nWakeupFood: 5\n", Files.readString(config));
		// Each duration is its configured value times 20: BlindTime 3 gives 60, 15 gives 300 and
		// 25 gives 500, while food 20 becomes WakeupFood 5.
		assertEquals("5 [PotionEffect[type=BLINDNESS, duration=60, amplifier=1, ambient=false, particles=false], "
				+ "PotionEffect[type=SLOW, duration=300, amplifier=1, ambient=false, particles=false], "
				+ "PotionEffect[type=SLOW_DIGGING, duration=500, amplifier=1, ambient=false, particles=false]]",
				leaveBed(plugin, 2, 20));
		// With caffeine alone no effects are added, but food still goes from 2 to 5.
		assertEquals("5 []", leaveBed(plugin, 2, 2, "RealSleep.caffeine"));
		assertEquals("20 []", leaveBed(plugin, 2, 20, "RealSleep.caffeine", "RealSleep.bagel"));
		// Time 3 changes neither food nor effects, while time 2 did.
		assertEquals("20 []", leaveBed(plugin, 3, 20));
	}

	private static String leaveBed(RealSleep plugin, long time, int foodLevel, String... permissions) throws Exception {
		Player player = new Player("Alex", new World(time), foodLevel, permissions);
		plugin.getServer().getPluginManager().callEvent(new PlayerBedLeaveEvent(player));
		return player.getFoodLevel() + " " + player.getActivePotionEffects();
	}
}
