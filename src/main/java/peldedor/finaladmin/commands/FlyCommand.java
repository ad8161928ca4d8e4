/*
 * Handles /fly by toggling whether the sending player may fly and telling them the new state.
 */
package peldedor.finaladmin.commands;

import peldedor.finaladmin.classes.Settings;
import peldedor.finaladmin.systems.ConfigSystem;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class FlyCommand implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        //Config
        ConfigSystem cs = new ConfigSystem();

        // The config is checked before the sender type, so a console sender gets the not-enabled
        // message when the command is disabled and the not-a-player message when it is enabled.
        if (cs.getConfig("FlyCommand") == 1 || cs.getConfig("ALL") == 1) {
            if (sender instanceof Player) {
                Player p = (Player) sender;
                if (p.hasPermission(Settings.perms_fly)) {
                    // Toggles only the permission to fly: a player who is allowed to fly is set to
                    // false and told they can't fly anymore.
                    boolean allow = p.getAllowFlight();
                    if (allow) {
                        p.setAllowFlight(false);
                        p.sendMessage("§cYou cant fly anymore!");
                    } else if (!allow) {
                        p.setAllowFlight(true);
                        p.sendMessage("§aYou can fly right now!");
                    } else {
                        p.sendMessage(Settings.error);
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
