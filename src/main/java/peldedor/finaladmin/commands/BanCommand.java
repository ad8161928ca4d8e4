/*
 * Handles /ban. With one argument it bans the named online player by name and kicks them; with two
 * it adds the second argument as a reason. Players must pass the BanCommand or ALL config check
 * and hold the ban permission. Other senders go straight to argument handling and appear as "an
 * operator" in ban and kick texts. Every path returns true.
 */
package peldedor.finaladmin.commands;

import peldedor.finaladmin.classes.Settings;
import peldedor.finaladmin.systems.ConfigSystem;

import org.bukkit.BanList;
import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class BanCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if(sender instanceof Player) {
            Player p = (Player) sender;
            String cor = "§c/ban <player> [<reason (red color + !one word!)>]";
            String alreadybanned = "§cThis player is already banned";

            //Config
            ConfigSystem cs = new ConfigSystem();

            // Enabled when BanCommand or ALL equals 1; otherwise the player gets the not-enabled
            // message and nothing else happens.
            if(cs.getConfig("BanCommand") == 1 || cs.getConfig("ALL") == 1) {
                if(p.hasPermission(Settings.perms_ban)) {
                    int ar = args.length;
                    if(ar == 0) {
                        p.sendMessage(cor);
                    } else if(ar > 0) {
                        // Only online players can be banned here: an unknown or offline name gets
                        // the not-online message before the ban list is touched.
                        Player t = Bukkit.getPlayer(args[0]);
                        if(t == null || !t.isOnline()) {
                            p.sendMessage(Settings.error_notOnline);
                        } else if(t.isBanned()) {
                            p.sendMessage(alreadybanned);
                        } else if(ar==0) {
                            p.sendMessage(cor);
                        } else if(ar==1) {

                            //NO Reason
                            OfflinePlayer ta = Bukkit.getOfflinePlayer(t.getName());
                            Bukkit.getBanList(BanList.Type.NAME).addBan(ta.getName(), "§cbanned by " + p.getName(), null, null);
                            // The kick follows the ban, so the target, found online above, is
                            // disconnected as well as listed.
                            ta.getPlayer().kickPlayer("§cYou were banned by " + p.getName());
                            p.sendMessage("§c" + t.getName() + " was banned");
                        } else if(ar==2) {

                            //REASON
                            OfflinePlayer ta = Bukkit.getOfflinePlayer(t.getName());
                            Bukkit.getBanList(BanList.Type.NAME).addBan(ta.getName(), "§cbanned by " + p.getName() + " | reason: " + args[1], null, null);
                            ta.getPlayer().kickPlayer("§cYou were banned by " + p.getName() + " | reason: " + args[1]);
                            p.sendMessage("§c" + t.getName() + " was banned | reason: " + args[1]);

                        } else {
                            p.sendMessage(cor);
                        }
                    }
                } else {
                    p.sendMessage(Settings.error_notPermission);
                }
            } else {
                p.sendMessage(Settings.error_commandNotEnable);
            }

        } else {
            String cor = "§c/ban <player> [<reason (red color + !one word!)>]";
            String alreadybanned = "§cThis player is already banned";

            //Config
            ConfigSystem cs = new ConfigSystem();

                // Console and other non-player senders reach this branch. There is no config or
                // permission test, and the same argument rules as above apply.
                int ar = args.length;
                if(ar == 0) {
                    sender.sendMessage(cor);
                } else if(ar > 0) {
                    Player t = Bukkit.getPlayer(args[0]);
                    if(t == null || !t.isOnline()) {
                        sender.sendMessage(Settings.error_notOnline);
                    } else if(t.isBanned()) {
                        sender.sendMessage(alreadybanned);
                    } else if(ar==0) {
                        sender.sendMessage(cor);
                    } else if(ar==1) {

                        //NO Reason
                        OfflinePlayer ta = Bukkit.getOfflinePlayer(t.getName());
                        // The sender has no player name here, so the ban reason and kick text say
                        // "an operator" instead.
                        Bukkit.getBanList(BanList.Type.NAME).addBan(ta.getName(), "§cbanned by an operator", null, null);
                        ta.getPlayer().kickPlayer("§cYou were banned by an operator");
                        sender.sendMessage("§c" + t.getName() + " was banned");
                    } else if(ar==2) {

                        //REASON
                        OfflinePlayer ta = Bukkit.getOfflinePlayer(t.getName());
                        Bukkit.getBanList(BanList.Type.NAME).addBan(ta.getName(), "§cbanned by an operator | reason: " + args[1], null, null);
                        ta.getPlayer().kickPlayer("§cYou were banned by an operator | reason: " + args[1]);
                        sender.sendMessage("§c" + t.getName() + " was banned | reason: " + args[1]);

                    } else {
                        sender.sendMessage(cor);
                    }
            }
        }
        // Returning true tells Bukkit the command was handled, so it adds no usage text.
        return true;
    }
}
