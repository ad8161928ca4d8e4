/*
 * Handles a speed command that shows, sets, resets or maxes the walk and fly speed of the sender
 * or of a named online player. The reply depends on the argument count. With none it lists the
 * current speeds, with one it takes reset or max, with two it sets the sender's walk or fly speed,
 * and with three it acts on another player. Every path first checks the config flag, then that the
 * sender is a player, then the fa.speed permission.
 */
package peldedor.finaladmin.commands;

import peldedor.finaladmin.classes.Settings;
import peldedor.finaladmin.systems.ConfigSystem;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SpeedCommand implements CommandExecutor{

	  @Override
	  public boolean onCommand(CommandSender sender, Command command, String label,
	    String[] args) {
	    String cor = "§c/speed <walk/fly/reset/max> <amount> <player> (for the reset just type any amount you want)";
	    int arl = args.length;
	    ConfigSystem cs = new ConfigSystem();
	    // The command runs when its own config value or the ALL value equals 1; anything else
	    // sends the disabled message.
	    if (cs.getConfig("SpeedCommand") == 1 || cs.getConfig("ALL") == 1) {
	      if (sender instanceof Player) {
	        Player p = (Player) sender;
	        // Both speeds are read before any change and are shown only in the zero-argument
	        // listing.
	        float walks = p.getWalkSpeed();
	        float flys = p.getFlySpeed();
	        if (p.hasPermission("fa.speed")) {
	          if (arl == 0) {
	            p.sendMessage("§aSpeed:");
	            p.sendMessage("§aWalk speed: §c" + walks);
	            p.sendMessage("§aFly speed: §c" + flys);

	          } else if (arl == 1) {
	            if (args[0].equalsIgnoreCase("reset")) {
	              // 0.2 and 0.1 are the server's default walk and fly speeds, so reset restores
	              // the stock movement.
	              p.setWalkSpeed(0.2f);
	              p.setFlySpeed(0.1f);
	              p.sendMessage("§aSpeed back to §cdefault");
	            } else if (args[0].equalsIgnoreCase("max")) {
	              p.setWalkSpeed(1);
	              p.setFlySpeed(1);
	              p.sendMessage("§aSpeed is now §4max");
	            } else {
	              p.sendMessage(cor);
	            }
	          } else if (arl == 2) {
	            // A non-numeric amount gets the usage text.
	            Float amount = parseAmount(args[1]);
	            // Speeds run from -1 to 1, both included.
	            if (amount == null) {
	              p.sendMessage(cor);
	            } else if (Math.abs(amount) > 1) {
	              p.sendMessage("§cMax 1");
	            } else {
	              if (args[0].equalsIgnoreCase("walk")) {
	                p.setWalkSpeed(amount);
	                p.sendMessage("§aYour walk speed: §c" + amount);
	              } else if (args[0].equalsIgnoreCase("fly")) {
	                p.setFlySpeed(amount);
	                p.sendMessage("§aYour fly speed: §c" + amount);
	              } else {
	                p.sendMessage(cor);
	              }
	            }
	          } else if (arl == 3) {

	            // Here the amount is parsed and bounded even for reset and max, so those still
	            // need a number from -1 to 1, as the usage hint says.
	            Player t = Bukkit.getPlayer(args[2]);
	            Float amount = parseAmount(args[1]);
	            // The offline check comes first, so an unknown name is reported before a bad
	            // amount is noticed.
	            if (t == null) {
	              p.sendMessage(Settings.error_notOnline);
	            } else if (amount == null) {
	              p.sendMessage(cor);
	            } else if (Math.abs(amount) > 1) {
	              p.sendMessage("§cMax 1");
	            } else {
	              // Only the target's speed changes; the confirmation naming the target goes to
	              // the sender.
	              if (args[0].equalsIgnoreCase("walk")) {
	                t.setWalkSpeed(amount);
	                p.sendMessage("§c" + t.getName() + "'s§a walk speed: §c" + amount);
	              } else if (args[0].equalsIgnoreCase("fly")) {
	                t.setFlySpeed(amount);
	                p.sendMessage("§c" + t.getName() + "'s§a fly speed: §c" + amount);
	              } else if (args[0].equalsIgnoreCase("reset")) {
	                t.setWalkSpeed(0.2f);
	                t.setFlySpeed(0.1f);
	                p.sendMessage("§c" + t.getName() + "'s §aspeed is back to §cdefault");
	              } else if (args[0].equalsIgnoreCase("max")) {
	                t.setWalkSpeed(1);
	                t.setFlySpeed(1);
	                p.sendMessage("§c" + t.getName() + "'s §aSpeed is now §4max");
	              } else {
	                p.sendMessage(cor);
	              }
	            }
	          } else {
	            // Four or more arguments fall through to the usage text.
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


	    // Returning true tells Bukkit the command was handled, so it adds no usage text.
	    return true;

	  }

	  /** The amount as a number, or null when it is not one. */
	  private static Float parseAmount(String amount) {
	    try {
	      return Float.valueOf(amount);
	    } catch (NumberFormatException e) {
	      return null;
	    }
	  }

	}
