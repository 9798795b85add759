// Bukkit API stand-in: an operator has every permission.
package org.bukkit.entity;

import java.net.InetSocketAddress;

import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	private final String name;
	private final InetSocketAddress address;
	private final boolean op;
	
	public Player(String name, InetSocketAddress address, boolean op) {
		this.name = name;
		this.address = address;
		this.op = op;
	}
	
	public String getName() {
		return name;
	}
	
	public InetSocketAddress getAddress() {
		return address;
	}
	
	public boolean hasPermission(String name) {
		// Ignores the name: operators pass every check and others none, unlike Bukkit's
		// per-permission checks.
		return op;
	}
	
	public void sendMessage(String message) {
		System.out.println(name + ": " + message);
	}
	
	public void kickPlayer(String message) {
		System.out.println(name + " was kicked: " + message);
	}
}
