/*
 * Sends every respawning player to the spawn point of the world named "world", overriding any
 * respawn location already set.
 */
package peldedor.finaladmin.events;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerRespawnEvent;

public class PlayerDeath implements Listener{

	@EventHandler
	public void playerdeath(PlayerRespawnEvent e){
		e.setRespawnLocation(Bukkit.getWorld("world").getSpawnLocation());
	}
	
}
