/*
 * Teleports the sender, or a named online player, to the spot one block above the block the sender
 * is looking at, up to 500 blocks away. With no argument the sender moves, with one the named
 * player moves, and any other count gets the usage text. The config flag, the player check and the
 * fa.there permission are tested first.
 */
package peldedor.finaladmin.commands;

import peldedor.finaladmin.classes.Settings;
import peldedor.finaladmin.systems.ConfigSystem;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ThereCommand implements CommandExecutor{

	  @Override
	  public boolean onCommand(CommandSender sender, Command command, String label,
	    String[] args) {
	    String cor = "§c/there [<player>]";
	    ConfigSystem cs = new ConfigSystem();
	    int ar = args.length;
	    if (cs.getConfig("ThereCommand") == 1 || cs.getConfig("ALL") == 1) {
	      if (sender instanceof Player) {
	        Player p = (Player) sender;
	        if (p.hasPermission("fa.there")) {
	          if (ar == 0) {
	            // A null set for getTargetBlock means only air counts as see-through. The block
	            // corner's coordinates are used, and y gets 1 added so the player lands on top of
	            // the block.
	            double x = p.getTargetBlock(null, 500).getLocation().getX();
	            double y = p.getTargetBlock(null, 500).getLocation().getY();
	            double z = p.getTargetBlock(null, 500).getLocation().getZ();

	            // This Location has yaw and pitch of 0, so the teleported player faces a fixed
	            // direction afterwards.
	            Location loca = new Location (p.getWorld(), x, y+1, z);
	            p.teleport(loca);
	            p.sendMessage("§aTeleported");
	          } else if (ar == 1) {
	            Player t = Bukkit.getPlayer(args[0]);
	            if (t == null) {
	              p.sendMessage(Settings.error_notOnline);
	              return false;
	            }
	            double x = p.getTargetBlock(null, 500).getLocation().getX();
	            double y = p.getTargetBlock(null, 500).getLocation().getY();
	            double z = p.getTargetBlock(null, 500).getLocation().getZ();

	            Location loca = new Location (p.getWorld(), x, y+1, z);
	            t.teleport(loca);
	            p.sendMessage("§aTeleported §2" + t.getName());
	          } else {
	            p.sendMessage(cor);
	          }
	        } else {
	          p.sendMessage(Settings.error_notPermission);
	        }
	      } else {
	        System.out.println(Settings.error_notPlayer);
	      }
	    }
	    return false;


	  }

	}
