/*
 * Teleports players to a saved lobby point and lets permitted players set it, when the
 * LobbyFunction or ALL switch is 1. Coordinates are saved and read through LobbySystem under the
 * name lobby, and DataSystem is used only to check whether a z value exists. The point is always
 * placed in the world named world. getLobbyLocation builds the same kind of location for any saved
 * name.
 */
package peldedor.finaladmin.commands;

import peldedor.finaladmin.classes.Settings;
import peldedor.finaladmin.systems.ConfigSystem;
import peldedor.finaladmin.systems.DataSystem;
import peldedor.finaladmin.systems.LobbySystem;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class LobbyCommand implements CommandExecutor {
	
	/**
	 * These helpers are created once per command object and reused by every call.
	 */
	LobbySystem ls = new LobbySystem();
	DataSystem ds = new DataSystem();
	ConfigSystem cs = new ConfigSystem();

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

		String cor = "§c/lobby [<set,delete>]";

		if (cs.getConfig("LobbyFunction") == 1 || cs.getConfig("ALL") == 1) {
			if (sender instanceof Player) {
				Player p = (Player) sender;
				
				int ar = args.length;

				if (ar == 0) {

					// A missing z entry is taken to mean no lobby has been saved. Teleporting
					// itself needs no permission.
					if (ds.getDataString("lobby", "z") == null) {
						p.sendMessage("§cNo lobby has been set yet");
						return false;
					}

					Location loc = new Location(Bukkit.getWorld("world"), ls.getX("lobby"), ls.getY("lobby"),
							ls.getZ("lobby"));
					p.teleport(loc);
					p.sendMessage("§aTeleported to the Lobby!");

				} else if (ar == 1) {
					
					// Both set and delete need the lobby permission. With the permission, an
					// argument other than set, delete or remove sends nothing.
					if (p.hasPermission(Settings.perms_lobby)) {
						
						if (args[0].equalsIgnoreCase("set")) {

							// Block coordinates are floored, so standing at 10.7, 64.0, -3.2
							// stores 10, 64, -4.
							ls.saveXYZ(p.getLocation().getBlockX(), p.getLocation().getBlockY(),
									p.getLocation().getBlockZ(), "lobby");
							p.sendMessage("§aMade new lobby (§2" + ls.getX("lobby") + " " + ls.getY("lobby") + " "
									+ ls.getZ("lobby") + "§a)");

						} else if (args[0].equalsIgnoreCase("delete") || args[0].equalsIgnoreCase("remove")) {
							p.sendMessage("§cGo to config and disable (set to 0) The Lobby function!");
						}
						
					} else {
						p.sendMessage(Settings.error_notPermission);
					}
					
				} else {
					p.sendMessage(cor);
				}
			} else {
				sender.sendMessage(Settings.error_notPlayer);
			}
		}else {
    		sender.sendMessage(Settings.error_commandNotEnable);
    	}
		return false;
	}
	
	 /**
	  * Unlike the command, this does not check whether the name was saved; it uses whatever
	  * LobbySystem returns for each axis.
	  */
	 public static Location getLobbyLocation(String name) {
	        LobbySystem ls = new LobbySystem();
	        int x = ls.getX(name);
	        int y = ls.getY(name);
	        int z = ls.getZ(name);
	        return new Location(Bukkit.getWorld("world"), x, y, z);
	    }

}
