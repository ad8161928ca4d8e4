/*
 * Colours a player's chat line by a colour name stored for each player in
 * plugins/finaladmin/data.yml. On each chat event the name is looked up and matched, ignoring
 * case, against six colour words. On a match the chat format is replaced by a colour code, the
 * display name in angle brackets, and the message placeholder.
 */
package peldedor.finaladmin.events;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChatEvent;

public class PlayerChat implements Listener{
	
	// Format placeholder for the chat message itself
	private String text = "%2$s";
	
	@EventHandler
	public void playerChat(PlayerChatEvent e){
		Player p = e.getPlayer();
		// getChatColor reloads the file on each call, so this check and the next line read
		// data.yml twice per chat message.
		if(getChatColor(p.getName()) != null){
			String cc = getChatColor(p.getName());
			// An empty or unlisted colour name matches none of the branches and leaves the format
			// the server set.
			if(cc.equalsIgnoreCase("lime")){
				e.setFormat("§a<" + p.getDisplayName() + "> " + text);
			} else if(cc.equalsIgnoreCase("blue")){
				e.setFormat("§9<" + p.getDisplayName() + "> " + text);
			} else if(cc.equalsIgnoreCase("pink")){
				e.setFormat("§d<" + p.getDisplayName() + "> " + text);
			} else if(cc.equalsIgnoreCase("cyan")){
				e.setFormat("§3<" + p.getDisplayName() + "> " + text);
			} else if(cc.equalsIgnoreCase("red")){
				e.setFormat("§c<" + p.getDisplayName() + "> " + text);
			} else if(cc.equalsIgnoreCase("gold")){
				e.setFormat("§6<" + p.getDisplayName() + "> " + text);
			}
		}
	}
	
	public String getChatColor(String name){
		// The path is relative to the server's working directory.
		File file = new File("plugins/finaladmin", "data.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		String chatcolor = cfg.getString(name + ".chatcolor");
		// The first lookup for a name writes an empty entry, saves it and returns it, as later
		// lookups return the stored empty string.
		if(chatcolor == null){
			chatcolor = "";
			cfg.set(name + ".chatcolor", chatcolor);
			try {
				cfg.save(file);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		
		return chatcolor;
	}
	
	public void setChatColor(String name, String color){
		File file = new File("plugins/finaladmin", "data.yml");
		YamlConfiguration.loadConfiguration(file);
		if(color.equalsIgnoreCase("lime")){}
	}

}
