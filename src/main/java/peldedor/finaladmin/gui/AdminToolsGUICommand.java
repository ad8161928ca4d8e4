/*
 * Handles the admin tools command and opens the tools inventory for the sender. It does so only
 * when the AdminToolsGUI or ALL config value equals 1, the sender is a player, and that player has
 * the tools permission. When a check fails, the sender gets the matching Settings error message
 * instead.
 */
package peldedor.finaladmin.gui;

import peldedor.finaladmin.classes.Settings;
import peldedor.finaladmin.systems.ConfigSystem;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class AdminToolsGUICommand implements CommandExecutor{

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args){
        // p is null for senders that are not players; it is only used inside the instanceof branch
        // below.
        Player p = sender instanceof Player ? (Player) sender : null;

        ConfigSystem cs = new ConfigSystem();

        if(cs.getConfig("AdminToolsGUI") == 1 || cs.getConfig("ALL") == 1){
            if(sender instanceof Player){
                if(p.hasPermission(Settings.perms_tools)){
                    inventory i = new inventory();

                    p.openInventory(i.tools(p));
                }else{
                    p.sendMessage(Settings.error_notPermission);
                }
            }else{
                sender.sendMessage(Settings.error_notPlayer);
            }
        }else{
            sender.sendMessage(Settings.error_commandNotEnable);
        }

        return false;
    }
}
