// Bukkit API stand-in, not the real one.
package org.bukkit;

public class World {

	/**
	 * Fixed time, unlike Bukkit's advancing world clock.
	 */
	private final long time;

	public World(long time) {
		this.time = time;
	}

	public long getTime() {
		return time;
	}
}
