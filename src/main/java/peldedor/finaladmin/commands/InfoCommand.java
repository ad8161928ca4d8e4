/*
 * Shows plugin information to players. Operators with no arguments get the longer text, and
 * non-operators get a shorter text whatever they type. Console senders get the not-a-player error,
 * and no config switch gates this command.
 */
package peldedor.finaladmin.commands;

import java.io.File;

import peldedor.finaladmin.classes.Settings;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class InfoCommand implements CommandExecutor {

	@SuppressWarnings("unused")
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

		String cor = "§c/fainfo [<update>]";

		if (sender instanceof Player) {
			Player p = (Player) sender;
			if (p.isOp()) {
				int ar = args.length;
				if (ar == 0) {
					p.sendMessage(" ");
					p.sendMessage("§6§lInfos §8§l| §6§lFinalAdmin");
					p.sendMessage(" ");
					p.sendMessage("§aIf you can't use any of the commands restart the server");
					p.sendMessage("§aand check out the config.yml file!");
					p.sendMessage(" ");
					p.sendMessage("§cIf you found a bug, pls comment under the project");
					p.sendMessage("§cI will fix it as soon as I can. Thanks and enjoy!");
					p.sendMessage(" ");
					p.sendMessage("§bPlugin made by §3quillmark");
					p.sendMessage("§bCheck out my other Plugins!");
					p.sendMessage(" ");
				} else if (ar == 1) {
					// With the single argument update, an operator's call runs delete on each
					// entry directly inside plugins/finaladmin, relative to the server's working
					// directory, and then on the folder itself. No message is sent afterwards.
					if (args[0].equalsIgnoreCase("update")) {
						File file = new File("plugins/finaladmin");
						if (file.isDirectory()) {
							for (File f : file.listFiles()) {
								f.delete();
							}
						}
						file.delete();
					} else {
						p.sendMessage(cor);
					}
				} else {
					p.sendMessage(cor);
				}
			} else {
				p.sendMessage(" ");
				p.sendMessage("§6Infos §8| §6FinalAdmin");
				p.sendMessage("§aPlugin made by §2quillmark");
				p.sendMessage("§aCheck out my other Plugins!");
				p.sendMessage(" ");
				p.sendMessage("§cIf you found a bug, pls comment under the project");
				p.sendMessage("§cI will fix it as soon as i can. Thanks and enjoy!");
				p.sendMessage(" ");
			}
		} else {
			sender.sendMessage(Settings.error_notPlayer);
		}
		return false;
	}

}
