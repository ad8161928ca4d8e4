/*
 * Teleports players to the spawn of the world named world and lets permitted players move it.
 * Unlike most of these commands it has no config switch, and only setting needs the spawn
 * permission. Setting stores block coordinates under spawn through LobbySystem and also sets the
 * world's own spawn. Teleporting reads the world's spawn, not the stored values.
 */
package peldedor.finaladmin.commands;

import peldedor.finaladmin.classes.Settings;
import peldedor.finaladmin.systems.LobbySystem;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SpawnCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		
		LobbySystem ls = new LobbySystem();
		String cor = "§c/spawn [<set>]";

		if (sender instanceof Player) {
			Player p = (Player) sender;
			
			int ar = args.length;
			
			if (ar == 0) {

				p.teleport(Bukkit.getWorld("world").getSpawnLocation());
				p.sendMessage("§aWelcome at the spawn!");

			} else if(ar == 1) {
				
				if (p.hasPermission(Settings.perms_spawn)) {
					
					if (args[0].equalsIgnoreCase("set")) {

						ls.saveXYZ(p.getLocation().getBlockX(), p.getLocation().getBlockY(),
								p.getLocation().getBlockZ(), "spawn");

						// Whole block coordinates are used, so a player at 5.5, 70, 8.9 sets the
						// spawn to 5, 70, 8.
						Location loc = new Location(Bukkit.getWorld("world"), p.getLocation().getBlockX(),
								p.getLocation().getBlockY(), p.getLocation().getBlockZ());
						Bukkit.getWorld("world").setSpawnLocation(loc);

						// The message reads the coordinates back from LobbySystem, so it shows
						// what was saved rather than the player's exact position.
						p.sendMessage("§aMade new spawn (§2" + ls.getX("spawn") + " " + ls.getY("spawn") + " "
								+ ls.getZ("spawn") + "§a)");
						
					} else {
						p.sendMessage(cor);
					}
					
				}else {
					p.sendMessage(Settings.error_notPermission);
				}
				
			} else {
				p.sendMessage(cor);
			}
		} else {
			sender.sendMessage(Settings.error_notPlayer);
		}
		return false;
	}

}
