/*
 * Freezes caged players by cancelling each of their move events. For any other player the event is
 * set to not cancelled, which clears a cancel that an earlier listener may have set.
 */
package peldedor.finaladmin.events;

import peldedor.finaladmin.commands.CageCommand;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class PlayerMove implements Listener{

	@EventHandler
	public void onPlayerMove(PlayerMoveEvent e){
		Player p = e.getPlayer();
		if(CageCommand.getCageStatus(p)){
			e.setCancelled(true);
		}else{
			e.setCancelled(false);
		}
	}
	
}
