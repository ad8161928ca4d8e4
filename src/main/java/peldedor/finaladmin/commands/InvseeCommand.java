/*
 * Opens another online player's inventory for the sender. It is gated by the InvseeCommand or ALL
 * config switch, a player sender and the invsee permission from Settings. Exactly one name is
 * required; none or several get the usage line.
 */
package peldedor.finaladmin.commands;

import peldedor.finaladmin.classes.Settings;
import peldedor.finaladmin.systems.ConfigSystem;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class InvseeCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

		String cor = "§c/invsee <player>";
		ConfigSystem cs = new ConfigSystem();

		if (cs.getConfig("InvseeCommand") == 1 || cs.getConfig("ALL") == 1) {
			if (sender instanceof Player) {
				Player p = (Player) sender;
				if (p.hasPermission(Settings.perms_invsee)) {

					int ar = args.length;
					if (ar == 0) {
						p.sendMessage(cor);
					} else if (ar == 1) {
						Player t = Bukkit.getPlayer(args[0]);
						if (t != null && t.isOnline()) {

							// The target's own inventory is opened, so what the viewer sees and
							// changes is that player's inventory.
							Inventory inv = t.getInventory();
							p.openInventory(inv);
							p.sendMessage("§aYou opened the inventory from §2" + t.getName());

						} else {
							p.sendMessage(Settings.error_notOnline);
						}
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
