/*
 * Handles the ender chest command. With no argument it opens the sender's own ender chest, with
 * one it opens the named online player's, and in both cases it plays a pickup sound to the sender.
 * Access is gated by the invsee permission, and unlike Ban, Cage, Fly and Gamemode there is no
 * config key check. Only players can use it.
 */
package peldedor.finaladmin.commands;

import peldedor.finaladmin.classes.Settings;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class EnderchestCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if(sender instanceof Player) {
            Player p = (Player) sender;
            String cor = "§c/ec <player>";
            int arl = args.length;
            if(p.hasPermission(Settings.perms_invsee)) {
                if(arl == 0) {
                    Inventory ec = p.getEnderChest();
                    p.openInventory(ec);
                    p.playSound(p.getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP,1,1);
                } else if(arl == 1) {
                    Player t = Bukkit.getPlayer(args[0]);
                    if(t == null) {
                        p.sendMessage(Settings.error_notOnline);
                        // An unknown name returns false right after the message, so no sound is
                        // played.
                        return false;
                    }
                    Inventory ec = t.getEnderChest();
                    p.openInventory(ec);
                    p.playSound(p.getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP,1,1);
                } else {
                    p.sendMessage(cor);
                }
            } else {
                p.sendMessage(Settings.error_notPermission);
            }
        } else {
            sender.sendMessage(Settings.error_notPlayer);
        }
        return false;
    }
}
