// Bukkit API stand-in: names and values in memory, with no defaults.
package org.bukkit.configuration.file;

import java.util.HashMap;
import java.util.Map;

public class FileConfiguration {
	private final Map<String, String> values = new HashMap<>();
	
	public FileConfiguration options() {
		return this;
	}
	
	public void copyDefaults(boolean copy) {
	}
	
	public boolean contains(String path) {
		return values.get(path) != null;
	}
	
	public String getString(String path) {
		return values.get(path);
	}
	
	public void set(String path, String value) {
		values.put(path, value);
	}
}
