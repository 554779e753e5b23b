// Bukkit API stand-in, not the real one.
package org.bukkit.configuration.file;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

	private final Map<String, Object> values = new LinkedHashMap<>();
	private final Map<String, Object> defaults = new LinkedHashMap<>();
	private boolean copyDefaults;

	public void addDefault(String path, Object value) {
		defaults.put(path, value);
	}

	public FileConfiguration options() {
		return this;
	}

	public void copyDefaults(boolean copyDefaults) {
		this.copyDefaults = copyDefaults;
	}

	/**
	 * Dotted paths stay single flat keys here, while Bukkit splits them into nested sections.
	 */
	public int getInt(String path) {
		return values.getOrDefault(path, defaults.get(path)) instanceof Number number ? number.intValue() : 0;
	}

	public void load(Path file) {
		try {
			values.putAll(new Yaml().<Map<String, Object>>load(Files.readString(file)));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void save(Path file) {
		Map<String, Object> saved = new LinkedHashMap<>(copyDefaults ? defaults : Map.of());
		saved.putAll(values);
		try {
			Files.createDirectories(file.getParent());
			Files.writeString(file, new Yaml().dumpAsMap(saved));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
