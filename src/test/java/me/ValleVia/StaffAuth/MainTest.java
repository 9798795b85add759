/*
 * Drives the stub server in Bukkit.main with scripted input and checks its printed output against
 * an expected transcript. Each input line is either "join name address", where a trailing "op"
 * grants every permission, or a sender name followed by a slash command and its arguments.
 */
package me.ValleVia.StaffAuth;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Bukkit;
import org.junit.Test;

public class MainTest {
	private String run(String lines) throws Exception {
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(lines.getBytes()));
		System.setOut(new PrintStream(out));
		try {
			// Returns once the server has read every piped line and called onDisable.
			Bukkit.main(null);
		} finally {
			// Restored in finally so that a failing run still reports to the real console.
			System.setOut(console);
		}
		return out.toString();
	}
	
	@Test
	public void pinAndCheck() throws Exception {
		// Ann registers herself from .2, so her rejoin from .2 and Bob's join print nothing, while
		// Ann from .9 is banned, kicked and broadcast.
		assertEquals("Ann: [StaffAuth] Player added to the configs!\nBanned IP 127.0.0.9\nAnn was kicked: Do not try to log in as someone else!\n"
				+ "[StaffAuth] Someone tried to log in as Ann on the following address: 127.0.0.9!\n[StaffAuth] IP 127.0.0.9 has been banned from the server!\n",
				run("join Ann 127.0.0.2 op\nAnn /staffauth add ann\njoin Ann 127.0.0.2\njoin Bob 127.0.0.3\njoin Ann 127.0.0.9\n"));
	}
	
	@Test
	public void unpin() throws Exception {
		// Cid's rejoin from a new address prints nothing because Cid was removed first.
		assertEquals("Cid: [StaffAuth] Player added to the configs!\nCid: [StaffAuth] Player removed from the configs!\nCid: [StaffAuth] Player wasn't found!\n"
				+ "Cid: [StaffAuth] Correct usage: /staffauth [add / remove] [playername]\nCid: [StaffAuth] Player wasn't found!\n",
				run("join Cid 127.0.0.4 op\nCid /staffauth add Cid\nCid /staffauth remove Cid\nCid /staffauth remove Cid\nCid /staffauth add\nCid /staffauth add Zed\nCid /staffauth remove Zed\njoin Cid 127.0.0.5\n"));
	}
	
	@Test
	public void address() throws Exception {
		// Eve is not an operator, so her /getip gets no reply.
		assertEquals("Dan: [StaffAuth] Eve's IP: 127.0.0.7\nDan: [StaffAuth] Player wasn't found!\n", run("join Dan 127.0.0.6 op\njoin Eve 127.0.0.7\nDan /getip Eve\nEve /getip Dan\nDan /getip Zed\n"));
	}
}
