/*
 * Binds staff player names to IP addresses in the plugin config and enforces that binding when
 * players join. onEnable registers this class as its own listener and writes the config defaults
 * to disk. The /staffauth command stores or deletes name-to-IP entries, and the join handler reads
 * those same entries. A join under a stored name from any other address bans that address, kicks
 * the player and announces it. /getip reports an online player's address.
 */
package me.ValleVia.StaffAuth;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {
	public final Logger logger = Logger.getLogger("Minecraft");
	public static Main plugin;
	
	public void onDisable() {
		PluginDescriptionFile pdfFile = this.getDescription();
		this.logger.info(pdfFile.getName() + " has been disabled!");
	}
	
	public void onEnable() {
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
		PluginDescriptionFile pdfFile = this.getDescription();
		this.logger.info(pdfFile.getName() + " version " + pdfFile.getVersion() + " has been enabled!");
		FileConfiguration config = this.getConfig();
		// copyDefaults followed by saveConfig copies any default keys from the bundled config into
		// the saved file, without overwriting existing entries.
		config.options().copyDefaults(true);
		this.saveConfig();
	}
	
	/**
	 * HIGHEST priority makes this handler run after lower-priority join handlers.
	 */
	@EventHandler(priority = EventPriority.HIGHEST)
	public void OnPlayerJoin(PlayerJoinEvent event) {
		String playerName = event.getPlayer().getName();
		String IP = Bukkit.getPlayer(playerName).getAddress().getAddress().toString().replace("/", "");
		// Config keys are player names and values are IP strings. Names with no entry join
		// unchecked.
		if (this.getConfig().contains(playerName)) {
			if (!(this.getConfig().getString(playerName).equals(IP))) {
				// The address is banned before the kick, so reconnecting from it is refused.
				Bukkit.banIP(IP);
				Bukkit.getPlayer(playerName).kickPlayer("Do not try to log in as someone else!");
				Bukkit.broadcastMessage(ChatColor.WHITE + "[" + ChatColor.DARK_RED + "StaffAuth" + ChatColor.WHITE + "] " + ChatColor.GRAY + "Someone tried to log in as " + playerName + " on the following address: " + ChatColor.WHITE + IP + ChatColor.GRAY + "!");
				Bukkit.broadcastMessage(ChatColor.WHITE + "[" + ChatColor.DARK_RED + "StaffAuth" + ChatColor.WHITE + "] " + ChatColor.GRAY + "IP " + IP + " has been banned from the server!");
			}
		}
	}
		
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// If the sender lacks the permission, nothing is sent and the method still returns true.
		if (cmd.getName().equalsIgnoreCase("staffauth") && sender.hasPermission("StaffAuth.StaffAuth")) {
			if (args.length == 2) {
				String action = args[0];
				String id = args[1];
				// To add, the target must be online; the stored IP is their current address, and the
				// stored key is their exact online name.
				// An offline target is removed by the name given.
				Player target = Bukkit.getPlayer(id);
				String playerName = target == null ? id : target.getName();
				String IP = target == null ? null : target.getAddress().getAddress().toString().replace("/", "");
				// An offline target gives a null IP, so add silently does nothing. For an online
				// target it overwrites any earlier entry for that name.
				if (action.equalsIgnoreCase("add") && IP != null) {
					this.getConfig().set(playerName, IP);
					this.saveConfig();
					sender.sendMessage(ChatColor.WHITE + "[" + ChatColor.DARK_RED + "StaffAuth" + ChatColor.WHITE + "] " + ChatColor.GRAY + "Player added to the configs!");
				}
				if (action.equalsIgnoreCase("remove")) {
					if (this.getConfig().contains(playerName)) {
						this.getConfig().set(playerName, null);
						this.saveConfig();
						sender.sendMessage(ChatColor.WHITE + "[" + ChatColor.DARK_RED + "StaffAuth" + ChatColor.WHITE + "] " + ChatColor.GRAY + "Player removed from the configs!");
					} else {
						sender.sendMessage(ChatColor.WHITE + "[" + ChatColor.DARK_RED + "StaffAuth" + ChatColor.WHITE + "] " + ChatColor.GRAY + "Player wasn't found!");
					}
				}
			} else {
				sender.sendMessage(ChatColor.WHITE + "[" + ChatColor.DARK_RED + "StaffAuth" + ChatColor.WHITE + "] " + ChatColor.GRAY + "Correct usage: /staffauth [add / remove] [playername]");
			}
		}
		// With any argument count other than one, this command sends nothing.
		if (cmd.getName().equalsIgnoreCase("getip") && sender.hasPermission("StaffAuth.GetIP")) {
			if (args.length == 1) {
				Player targetPlayer = Bukkit.getPlayer(args[0]);
				sender.sendMessage(ChatColor.WHITE + "[" + ChatColor.DARK_RED + "StaffAuth" + ChatColor.WHITE + "] " + ChatColor.GRAY + (targetPlayer == null ? "Player wasn't found!" : targetPlayer.getName() + "'s IP: " + targetPlayer.getAddress().getAddress().toString().replace("/", "")));
			}
		}
		// Returning true in every case stops Bukkit from printing the plugin.yml usage text.
		return true;
	}

}
