// Bukkit API stand-in, not the real one.
package org.bukkit.potion;

public enum PotionEffectType {
	BLINDNESS, SLOW, SLOW_DIGGING
}
