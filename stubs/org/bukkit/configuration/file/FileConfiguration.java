// Bukkit API stand-in: names and values in memory.
package org.bukkit.configuration.file;

import java.util.HashMap;
import java.util.Map;

public class FileConfiguration {
	private final Map<String, String> values = new HashMap<>();
	
	public FileConfiguration options() {
		return this;
	}
	
	// The plugin ships no defaults.
	public void copyDefaults(boolean copy) {
	}
	
	public boolean contains(String path) {
		return values.containsKey(path);
	}
	
	public String getString(String path) {
		return values.get(path);
	}
	
	public void set(String path, String value) {
		if (value == null) {
			values.remove(path);
		} else {
			values.put(path, value);
		}
	}
}
