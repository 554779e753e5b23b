/*
 * Handles a player leaving a bed by passing the event through a chain of private methods that talk
 * to each other only through instance fields. The player, then their world and food level, then
 * the world time are stored in turn, and each step calls the next. A wake at or before the tick
 * threshold counts as morning: the player gets a message with the time and loses food. Any later
 * wake gets a different message with the time. Every event overwrites the shared fields.
 */
package com.mivonix.realsleep;

import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerBedLeaveEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class GeneratedPlugin extends JavaPlugin implements Listener {

	private String noSleepMessage;
	private String noSleepFormat = "You didnt sleep dumbass  %s";
	private String morningFormat = "Jup it the morning %s";
	private String morningMessage;
	private int newFoodLevel;
	private long time;
	private World world;
	/**
	 * Inclusive tick limit: leaving the bed at world time 10 counts as morning, at 11 it does not.
	 */
	private long nightThreshold = 10L;
	private boolean isMorning;
	private int foodLevel;
	private Player player;
	/**
	 * Food points taken on a morning wake, so a player at 20 is left with 14.
	 */
	private int foodCost = 6;
	
	@Override
	public void onLoad() {
		

	}

	@Override
	public void onEnable() {

			// Registers the plugin as its own listener, which is what makes onPlayerBedLeave
			// receive events.
			getServer().getPluginManager().registerEvents(this, this);

		

		
	}

	@Override
	public void onDisable() {

	

	
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {

		return true;
	}
		
	@EventHandler
	public void onPlayerBedLeave(PlayerBedLeaveEvent event){
		System.out.println("pb_debug_exec=8");
		// Later steps read the player from this field, so it must be set before readPlayerState
		// runs.
		player = event.getPlayer();

		readPlayerState();
		
	}
	
	private void readWorldTime() {
		System.out.println("pb_debug_exec=16");	

		time = world.getTime();

		checkTimeThreshold();

	}
	
	
	
	private void readPlayerState() {
		System.out.println("pb_debug_exec=12");	
		
		
		world = player.getWorld();
		
		foodLevel = player.getFoodLevel();
		
		readWorldTime();
	}
	
	private void applyFoodLevel() {
		System.out.println("pb_debug_exec=38");	

		player.setFoodLevel(newFoodLevel);

	}
	
	private void sendNoSleepMessage() {
		System.out.println("pb_debug_exec=37");	

		player.sendMessage(noSleepMessage);

	}
	
	private void buildNoSleepMessage() {
		System.out.println("pb_debug_exec=36");	

		// The %s prints the raw tick count, so time 12000 ends the message with 12000.
		noSleepMessage = String.format(noSleepFormat, time);
		
		sendNoSleepMessage();
	}
	
	
	private void sendMorningMessage() {
		System.out.println("pb_debug_exec=32");	

		player.sendMessage(morningMessage);

	}

	private void buildMorningMessage() {
		System.out.println("pb_debug_exec=33");	

		morningMessage = String.format(morningFormat, time);
		sendMorningMessage();
	}

	
	
	private void computeFoodLevel() {
		System.out.println("pb_debug_exec=40");	

		// Not below 0: a player at food level 3 leaves with 0.
		newFoodLevel = Math.max(0, foodLevel - foodCost);
		applyFoodLevel();

	}
	
	private void checkMorning(){
		System.out.println("pb_debug_exec=30");	

		// Only a morning wake costs food; a night wake only sends a message.
		if(isMorning){
			buildMorningMessage();

			computeFoodLevel();

		} else{

			buildNoSleepMessage();
		}
		
	}
	
	private void checkTimeThreshold(){
		System.out.println("pb_debug_exec=29");
		
		// Leaving the bed within the first ticks of the day counts as having slept
		isMorning = (time <= nightThreshold);
		checkMorning();

	}
	
	
	
	

}
