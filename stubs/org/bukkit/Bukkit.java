// Bukkit API stand-in; main is a stand-in server that runs the lines of standard input.
package org.bukkit;

import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.util.*;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
	private static final Map<String, Player> players = new HashMap<>();
	private static final List<Listener> listeners = new ArrayList<>();
	
	public static class Server {
		public Server getPluginManager() {
			return this;
		}
		
		public void registerEvents(Listener listener, JavaPlugin plugin) {
			listeners.add(listener);
		}
	}
	
	public static Server getServer() {
		return new Server();
	}
	
	public static Player getPlayer(String name) {
		// Matches only an exact name, ignoring case; Bukkit's getPlayer also matches by name
		// prefix.
		return players.get(name.toLowerCase());
	}
	
	public static void banIP(String address) {
		System.out.println("Banned IP " + address);
	}
	
	public static void broadcastMessage(String message) {
		System.out.println(message);
	}
	
	public static void main(String[] args) throws Exception {
		JavaPlugin plugin = (JavaPlugin) Class.forName(new PluginDescriptionFile().getMain()).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String[] words = in.nextLine().split(" ");
			if (words[0].equals("join")) {
				Player player = new Player(words[1], new InetSocketAddress(words[2], 0), words.length > 3 && words[3].equals("op"));
				players.put(words[1].toLowerCase(), player);
				for (Listener listener : listeners) {
					for (Method method : listener.getClass().getMethods()) {
						if (method.isAnnotationPresent(EventHandler.class)) {
							// Every annotated method gets the join event, whatever its parameter
							// type or priority, unlike Bukkit's dispatch.
							method.invoke(listener, new PlayerJoinEvent(player));
						}
					}
				}
			} else {
				String name = words[1].substring(1);
				plugin.onCommand(getPlayer(words[0]), new Command(name), name, Arrays.copyOfRange(words, 2, words.length));
			}
		}
		plugin.onDisable();
	}
}
