/*
 * Lifts a name ban from a given player when a player sender with the ban permission runs it and
 * the ban command is enabled by config. Console senders get the not-a-player message before the
 * config is read.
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

public class UnbanCommand implements CommandExecutor {

  @Override
  public boolean onCommand(CommandSender sender, Command command, String label,
    String[] args) {
    if (sender instanceof Player) {
      Player p = (Player) sender;
      String cor = "§c/unban <player>";
      int arl = args.length;
      
      ConfigSystem cs = new ConfigSystem();
      
      if(cs.getConfig("BanCommand") == 1 || cs.getConfig("ALL") == 1){
          if(p.hasPermission(Settings.perms_ban)){
            if(arl != 1){
              p.sendMessage(cor);
            }else{
              // A lookup by name yields an OfflinePlayer even for a name never seen, so an unknown
              // name simply reports as not banned.
              OfflinePlayer t = Bukkit.getOfflinePlayer(args[0]);
              if (t.isBanned()) {
                // Only the NAME ban list is pardoned, so an IP ban on the same player stays in
                // place.
                Bukkit.getBanList(BanList.Type.NAME).pardon(t.getName());
                p.sendMessage("§c" + t.getName() + "§a is not banned anymore");
              } else {
                p.sendMessage("§c" + t.getName() + " is not banned");
              }
            }
          }else{
            p.sendMessage(Settings.error_notPermission);
          }
      }else{
        p.sendMessage(Settings.error_commandNotEnable);
      }
    } else {
      sender.sendMessage(Settings.error_notPlayer);
    }


    return false;

  }

}
