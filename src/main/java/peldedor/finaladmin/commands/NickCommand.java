/*
 * Stores and applies nicknames. A nickname is saved through DataSystem as the nick entry under the
 * player's real name, then copied to the display, tab-list and custom names. /nick with one
 * argument renames the sender, and with two renames the named online player; both need the
 * NickCommand or ALL switch and the nick permission. The helper methods separate saving only,
 * applying fully and resetting back to the real name.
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

public class NickCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

		String cor = "§c/nick <new nickname> [<player>]";
		ConfigSystem cs = new ConfigSystem();

		if (cs.getConfig("NickCommand") == 1 || cs.getConfig("ALL") == 1) {
			if (sender instanceof Player) {
				Player p = (Player) sender;
				if (p.hasPermission(Settings.perms_nick)) {

					int ar = args.length;

					if (ar == 0) {

						p.sendMessage(cor);

					} else if (ar == 1) {

						String nick = args[0];

						// The new name is compared to the saved nick ignoring case, so with "Bob"
						// saved, asking for "bob" is refused. When the lookup gives null the
						// comparison is false, and the nick is set.
						if (nick.equalsIgnoreCase(getNick(p.getName()))) {

							p.sendMessage("§cYou are already " + nick);

						} else {

							setNickFull(p, nick);
							p.sendMessage("§aYou are §2" + nick + "§a now!");

						}

					} else if (ar == 2) {

						String nick = args[0];
						// The two-argument form has no check against the current nick, so
						// repeating a name simply rewrites it.
						Player t = Bukkit.getPlayer(args[1]);

						if (t == null) {

							p.sendMessage(Settings.error_notOnline);

						} else if (t.getName().equalsIgnoreCase(p.getName())) {

							setNickFull(t, nick);
							p.sendMessage("§aYour name is §2" + nick + "§a now!");

						} else {

							setNickFull(t, nick);
							p.sendMessage("§2" + t.getName() + "§a is §2" + nick + "§a now!");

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
		}else {
    		sender.sendMessage(Settings.error_commandNotEnable);
    	}

		return false;

	}

	public String getNick(String playername) {
		DataSystem ds = new DataSystem();
		return ds.getDataString(playername, "nick");
	}

	/**
	 * Saves the entry only; the player's in-game names are left unchanged.
	 */
	public void setNickData(String playername, String nick) {
		DataSystem ds = new DataSystem();
		ds.saveDataString(playername, "nick", nick);
	}

	/**
	 * Storing the player's own name as the nick is how a reset is recorded, so getNick then
	 * returns the real name rather than null.
	 */
	public void resetNickData(String playername) {
		DataSystem ds = new DataSystem();
		ds.saveDataString(playername, "nick", playername);
	}

	public void setNickFull(Player player, String nick) {
		DataSystem ds = new DataSystem();
		ds.saveDataString(player.getName(), "nick", nick);
		player.setDisplayName(nick);
		player.setPlayerListName(nick);
		player.setCustomName(nick);
	}

	/**
	 * Undoes setNickFull step for step, using the real name for the saved entry and all three
	 * in-game names.
	 */
	public void resetNickFull(Player player) {
		DataSystem ds = new DataSystem();
		ds.saveDataString(player.getName(), "nick", player.getName());
		player.setDisplayName(player.getName());
		player.setPlayerListName(player.getName());
		player.setCustomName(player.getName());
	}

}
