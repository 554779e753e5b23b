// Bukkit API stand-in, not the real one.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.World;
import org.bukkit.potion.PotionEffect;

public class Player {

	private final String name;
	private final World world;
	private int foodLevel;
	private final List<String> permissions;
	private final List<PotionEffect> effects = new ArrayList<>();

	public Player(String name, World world, int foodLevel, String... permissions) {
		this.name = name;
		this.world = world;
		this.foodLevel = foodLevel;
		this.permissions = List.of(permissions);
	}

	public String getName() {
		return name;
	}

	public World getWorld() {
		return world;
	}

	public int getFoodLevel() {
		return foodLevel;
	}

	public void sendMessage(String message) {
		System.out.println(name + " <- " + message);
	}

	public void setFoodLevel(int foodLevel) {
		this.foodLevel = foodLevel;
	}

	/**
	 * Only the names passed to the constructor count here, while Bukkit also weighs operator
	 * status and permission defaults.
	 */
	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	public void addPotionEffect(PotionEffect effect) {
		effects.add(effect);
	}

	public List<PotionEffect> getActivePotionEffects() {
		return effects;
	}
}
