// Bukkit API stand-in: the console shows no colours, so each prints as nothing.
package org.bukkit;

public enum ChatColor {
	DARK_RED, GRAY, WHITE;
	
	public String toString() {
		return "";
	}
}
