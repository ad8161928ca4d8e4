/*
 * Grants, denies and unsets single permission nodes on online players through attachments kept by
 * PermSystem. With no arguments it lists the sender's own nodes. Checks run in order: player
 * sender first, then the PermissionCommand or ALL switch, then fa.permission. Acting on a player
 * takes three arguments: the action, the player name and the node.
 */
package peldedor.finaladmin.commands;

import java.util.Arrays;

import peldedor.finaladmin.classes.Settings;
import peldedor.finaladmin.systems.ConfigSystem;
import peldedor.finaladmin.systems.PermSystem;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.permissions.PermissionAttachment;

public class PermissionCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		
		if (!(sender instanceof Player)) {
			sender.sendMessage(Settings.error_notPlayer);
			return false;
		}
		Player p = (Player) sender;
		String cor = ChatColor.RED + "/permission <add/remove/clear> <player> <permission (its fa.'command')>";
		ConfigSystem cs = new ConfigSystem();
		PermSystem ps = new PermSystem();
		
		// When the switch is off nothing is sent, unlike the other commands here.
		if (cs.getConfig("PermissionCommand") == 1 || cs.getConfig("ALL") == 1) {
			if (p.hasPermission("fa.permission")) {
				if (args.length == 0) {
					
					// Without arguments, this lists the nodes this plugin has granted the sender,
					// not another player's.
					p.sendMessage(ChatColor.GREEN + "Permissions: " + Arrays.toString(ps.getPermission(p).toArray()));
					
				} else if(args.length == 1 || args.length == 2) {
					
					p.sendMessage(cor);
					
				} else if(args.length == 3) {
					// The player is looked up before the action word is checked, so an offline
					// name gets the not-online error whatever the action.
					Player t = Bukkit.getPlayer(args[1]);
					if (t == null) {
						p.sendMessage(Settings.error_notOnline);
					} else if (args[0].equalsIgnoreCase("add")) {
						
						// Granting goes through PermSystem, while remove and clear below edit the
						// player's attachment directly.
						ps.addPermission(t, args[2]);
						
						sender.sendMessage(ChatColor.GREEN + "added '" + args[2] + "' to " + t.getName());
						
					}else if (args[0].equalsIgnoreCase("remove")) {
						
						PermissionAttachment att = ps.getAttachment(t);
						
						// Setting the node to false makes hasPermission return false for it, even
						// where the server default would allow it. Clear, by contrast, returns the
						// node to that default.
						att.setPermission(args[2], false);
						
						sender.sendMessage(ChatColor.RED + "removed '" + args[2] + "' from " + t.getName());
						
					}else if (args[0].equalsIgnoreCase("clear")) {
						
						// With three arguments and an unknown first word, nothing is sent.
						// Unsetting the node gives the player the server's default for it again.
						ps.getAttachment(t).unsetPermission(args[2]);
						
						sender.sendMessage(ChatColor.GREEN + "cleared '" + args[2] + "' on " + t.getName());
						
					}
				}else {
					p.sendMessage(cor);
				}
			}else {
				p.sendMessage(Settings.error_notPermission);
			}
		}

		return false;
	}

}
