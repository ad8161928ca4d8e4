/*
 * Sets up a joining player's nickname and announces the join with it.
 */
package peldedor.finaladmin.events;

import peldedor.finaladmin.commands.NickCommand;
import peldedor.finaladmin.systems.DataSystem;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class PlayerJoin implements Listener {
	
	DataSystem ds = new DataSystem();
	NickCommand n = new NickCommand();

	@EventHandler
	public void playerjoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		// A player with no stored nick gets their own name saved as their nick; otherwise the
		// stored nick is applied to the player.
		if(n.getNick(p.getName()) == null){
			n.setNickData(p.getName(), p.getName());
		}else{
			n.setNickFull(p, ds.getDataString(p.getName(), "nick"));
		}
		String nn = ds.getDataString(p.getName(), "nick");

		e.setJoinMessage("§e[§a+§e] §e" + nn);
	}

}
