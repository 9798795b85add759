// Bukkit API stand-in: the server calls onEnable, onCommand and onDisable.
package org.bukkit.plugin.java;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin {
	private final PluginDescriptionFile description = new PluginDescriptionFile();
	/**
	 * Starts empty here; Bukkit loads config.yml.
	 */
	private final FileConfiguration config = new FileConfiguration();
	
	public PluginDescriptionFile getDescription() {
		return description;
	}
	
	public FileConfiguration getConfig() {
		return config;
	}
	
	/**
	 * Does nothing here; Bukkit writes the file to disk.
	 */
	public void saveConfig() {
	}
	
	public abstract void onEnable();
	
	public abstract void onDisable();
	
	public abstract boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
