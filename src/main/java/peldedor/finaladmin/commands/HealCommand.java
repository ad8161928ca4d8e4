/*
 * Restores health and food to 20. /heal with no argument heals the sender, and with one argument
 * heals the named online player. healPlayer does the same for any given player, but it sets health
 * to that player's maximum rather than 20. The command needs the HealCommand or ALL switch at 1, a
 * player sender and the heal permission from Settings.
 */
package peldedor.finaladmin.commands;

import peldedor.finaladmin.classes.Settings;
import peldedor.finaladmin.systems.ConfigSystem;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class HealCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

		String cor = "§c/heal [<player>]";
		ConfigSystem cs = new ConfigSystem();

		if (cs.getConfig("HealCommand") == 1 || cs.getConfig("ALL") == 1) {
			if (sender instanceof Player) {
				Player p = (Player) sender;
				if (p.hasPermission(Settings.perms_heal)) {

					int ar = args.length;
					if (ar == 0) {
						// The heal is skipped with a notice only when both values are exactly 20;
						// otherwise both are set to 20.
						if (p.getHealth() == 20 && p.getFoodLevel() == 20) {
							p.sendMessage("§cYour health and food are full");
						} else {
							p.sendMessage("§aHealed!");
							p.setHealth(20);
							p.setFoodLevel(20);
						}
					} else if (ar == 1) {
						Player t = Bukkit.getPlayer(args[0]);
						if (t != null && t.isOnline()) {
							if (t.getHealth() == 20 && t.getFoodLevel() == 20) {
								p.sendMessage("§a" + t.getName() + " health and food are full");
							} else {
								// The typed argument is compared to the sender's name
								// case-sensitively, while Bukkit.getPlayer may match another
								// spelling. Naming yourself in a different case therefore takes
								// the second branch, and you receive both messages.
								if (args[0].equals(p.getName())) {
									p.sendMessage("§aHealed!");
								} else {
									t.sendMessage("§a" + p.getName() + " Healed you!");
									p.sendMessage("§aYou healed " + t.getName());
								}
								t.setHealth(20);
								t.setFoodLevel(20);
							}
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

	public static void healPlayer(Player player) {
		player.setHealth(player.getMaxHealth());
		player.setFoodLevel(20);
	}

}
