/*
 * Handles /cage, which flips a stored per-player cage flag: for the sender with no argument, or
 * for the named online player with one. The flag is kept through DataSystem as the string true or
 * false under the player's name and the key cage. getCageStatus, cage and unCage are public
 * static, so they can be called without an instance. The command acts only when CageCommand or ALL
 * equals 1 and the sender holds fa.cage.
 */
package peldedor.finaladmin.commands;

import peldedor.finaladmin.classes.Settings;
import peldedor.finaladmin.systems.ConfigSystem;
import peldedor.finaladmin.systems.DataSystem;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CageCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Non-players get an error and false, which also makes Bukkit send the command's declared
        // usage text, if any.
        if(!(sender instanceof Player)) {
            sender.sendMessage(Settings.error_notPlayer);
            return false;
        }
        Player p = (Player) sender;
        String cor = "§c/cage [<player>]";

        ConfigSystem cs = new ConfigSystem();

        int ar = args.length;
        // When the command is disabled, no message is sent; the method just falls through to
        // return false.
        if(cs.getConfig("CageCommand") == 1 || cs.getConfig("ALL") == 1) {
            if(p.hasPermission("fa.cage")) {
                if(ar == 0) {
                    // Toggle: a caged sender is released, and any other state, including no stored
                    // value, cages them.
                    if(getCageStatus(p)) {
                        unCage(p);
                        p.sendMessage("§cYou released yourself");
                    } else {
                        cage(p);
                        p.sendMessage("§cYou caged yourself");
                    }

                } else if(ar == 1) {
                    Player t = Bukkit.getPlayer(args[0]);
                    if(t == null) {
                        p.sendMessage(Settings.error_notOnline);
                    } else if(getCageStatus(t)) {
                        unCage(t);
                        p.sendMessage("§cYou released " + t.getName());
                    } else {
                        cage(t);
                        p.sendMessage("§cYou caged " + t.getName());
                    }
                } else {
                    p.sendMessage(cor);
                }
            } else {
                p.sendMessage(Settings.error_notPermission);
            }
        }
        return false;
    }
    /**
     * Nothing stored means not caged. Any stored value other than "true" or "false" is logged and
     * treated as not caged.
     */
    public static boolean getCageStatus(Player player) {
        DataSystem ds = new DataSystem();
        String status = ds.getDataString(player.getName(), "cage");
        if ("true".equals(status)) {
            return true;
        } else if (status == null || status.equals("false")) {
            return false;
        } else {
            System.out.println("ERROR (CAGE 111)");
            return false;
        }
    }
    /**
     * Writes the string true rather than a boolean, since getCageStatus compares against the text.
     */
    public static void cage(Player player) {
        DataSystem ds = new DataSystem();
        ds.saveDataString(player.getName(),"cage", "true");
    }
    public static void unCage(Player player) {
        DataSystem ds = new DataSystem();
        ds.saveDataString(player.getName(),"cage", "false");
    }
}
