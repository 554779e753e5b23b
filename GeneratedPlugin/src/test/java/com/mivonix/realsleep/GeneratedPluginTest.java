/*
 * Checks that an enabled GeneratedPlugin treats a bed leave at world time 10 differently from one
 * at time 11. At time 10 it prints the morning line and food drops from 3 to 0. At time 11 it
 * prints the other line and food stays at 3.
 */
package com.mivonix.realsleep;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerBedLeaveEvent;
import org.junit.Test;

public class GeneratedPluginTest {

	@Test
	public void chargesFoodOnlyWhenLeavingTheBedByTickTen() throws Exception {
		GeneratedPlugin plugin = new GeneratedPlugin();
		plugin.onEnable();
		Player morning = new Player("Alex", new World(10), 3);
		Player night = new Player("Bea", new World(11), 3);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Standard output is swapped for a buffer before either event fires, so the plugin's
		// printed lines can be searched in the assertions below.
		System.setOut(new PrintStream(out));
		plugin.getServer().getPluginManager().callEvent(new PlayerBedLeaveEvent(morning));
		plugin.getServer().getPluginManager().callEvent(new PlayerBedLeaveEvent(night));
		assertTrue(out.toString().contains("Jup it the morning 10"));
		assertTrue(out.toString().contains("You didnt sleep dumbass  11"));
		assertEquals(0, morning.getFoodLevel());
		assertEquals(3, night.getFoodLevel());
	}
}
