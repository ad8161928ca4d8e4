/*
 * Opens the profile inventory from the gui package, showing either the sender or a named online
 * player. It needs the ProfileCommand or ALL switch and fa.profile. Before each open it records in
 * chosenProfile which player is being shown to which viewer.
 */
package peldedor.finaladmin.commands;

import java.util.HashMap;

import peldedor.finaladmin.classes.Settings;
import peldedor.finaladmin.gui.inventory;
import peldedor.finaladmin.systems.ConfigSystem;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ProfileCommand implements CommandExecutor {
	
	/**
	 * Maps each viewer to the player whose profile they last opened, shared by all command
	 * objects. A new open overwrites the viewer's entry, and nothing here removes entries.
	 */
	public static HashMap<Player, Player> chosenProfile = new HashMap<>();
	
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

		String cor = "§c/profile <player>";
		int arl = args.length;
		inventory gui = new inventory();
		ConfigSystem cs = new ConfigSystem();

		if (cs.getConfig("ProfileCommand") == 1 || cs.getConfig("ALL") == 1) {
			if (sender instanceof Player) {
				Player p = (Player) sender;
				if (p.hasPermission("fa.profile")) {
					if (arl == 0) {

						// The entry is written before the inventory opens, so it already names the
						// shown player when the inventory appears.
						chosenProfile.put(p, p);
						p.openInventory(gui.profile(p));

					} else if (arl == 1) {

						Player t = Bukkit.getPlayer(args[0]);
						if (t == null) {
							p.sendMessage(Settings.error_notOnline);
							return false;
						}
						chosenProfile.put(p, t);
						p.openInventory(gui.profile(t));

					} else {
						p.sendMessage(cor);
					}
				} else {
					p.sendMessage(Settings.error_notPermission);
				}
			} else {
				sender.sendMessage(Settings.error_notPlayer);
			}
		}else {
    		sender.sendMessage(Settings.error_commandNotEnable);
    	}

		return false;
	}
}
