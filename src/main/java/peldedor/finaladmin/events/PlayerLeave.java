/*
 * Replaces the quit message with a yellow-bracketed red minus and the player's account name rather
 * than a nickname.
 */
package peldedor.finaladmin.events;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class PlayerLeave implements Listener{

	@EventHandler
	public void playerleave(PlayerQuitEvent e){
	Player p = e.getPlayer();
	e.setQuitMessage("§e[§c-§e] §e" + p.getName());
	}
	
}
