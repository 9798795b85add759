// Bukkit API stand-in: read from the plugin.yml on the class path.
package org.bukkit.plugin;

import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {
	private final Map<String, Object> yaml = new Yaml().load(PluginDescriptionFile.class.getResourceAsStream("/plugin.yml"));
	
	public String getName() {
		return (String) yaml.get("name");
	}
	
	public String getVersion() {
		return String.valueOf(yaml.get("version"));
	}
	
	public String getMain() {
		return (String) yaml.get("main");
	}
}
