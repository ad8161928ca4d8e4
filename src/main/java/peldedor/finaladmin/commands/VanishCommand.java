/*
 * Toggles a player sender between visible and invisible. Item pickup and collision switch along
 * with visibility, so an invisible player collects no drops and does not collide with other
 * entities. The config flag, the player check and the vanish permission are checked in that order,
 * and any argument gets the usage text.
 */
package peldedor.finaladmin.commands;

import peldedor.finaladmin.classes.Settings;
import peldedor.finaladmin.systems.ConfigSystem;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class VanishCommand implements CommandExecutor{

	  @Override
	  public boolean onCommand(CommandSender sender, Command command, String label,
	    String[] args) {
	    String cor = "§c/vanish (/v)";
	    ConfigSystem cs = new ConfigSystem();
	    if (cs.getConfig("VanishCommand") == 1 || cs.getConfig("ALL") == 1) {
	      if (sender instanceof Player) {
	        Player p = (Player) sender;
	        if (p.hasPermission(Settings.perms_vanish)) {
	          if (args.length == 0) {

	            // The current invisible flag alone decides which way all three settings go.
	            if (p.isInvisible()) {
	              p.setInvisible(false);
	              p.sendMessage("§cYou are not longer invisible");
	              p.setCanPickupItems(true);
	              p.setCollidable(true);
	            } else {
	              p.setInvisible(true);
	              p.sendMessage("§aYou are invisible!");
	              p.setCanPickupItems(false);
	              p.setCollidable(false);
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
	    } else {
	      sender.sendMessage(Settings.error_commandNotEnable);
	    }


	    return false;

	  }

	}
