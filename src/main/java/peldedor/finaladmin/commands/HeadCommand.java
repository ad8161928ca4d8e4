/*
 * Builds player-head items: the /head command gives the sender one head owned by the named player,
 * and getHead builds heads for a given online player with a chosen amount, name and lore. The
 * command runs only when the HeadCommand or ALL config switch reads 1. It then needs a player
 * sender holding fa.head and exactly one argument; other argument counts get the usage line.
 */
package peldedor.finaladmin.commands;

import java.util.ArrayList;

import peldedor.finaladmin.classes.Settings;
import peldedor.finaladmin.systems.ConfigSystem;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;

public class HeadCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

		String cor = "§c/head <player>";
		int arl = args.length;
		ConfigSystem cs = new ConfigSystem();

		if (cs.getConfig("HeadCommand") == 1 || cs.getConfig("ALL") == 1) {
			if (sender instanceof Player) {
				Player p = (Player) sender;
				if (p.hasPermission("fa.head")) {
					if (arl == 1) {

						// The name is looked up as an offline player, so a head is made even when
						// that player is not online. The skull owner uses the looked-up name,
						// while the display name uses the argument as typed.
						OfflinePlayer t = Bukkit.getOfflinePlayer(args[0]);
						@SuppressWarnings("deprecation")
						ItemStack is = new ItemStack(Material.LEGACY_SKULL_ITEM, 1, (short) 3);

						// Changes to the meta take effect only once it is written back with
						// setItemMeta below.
						SkullMeta im = (SkullMeta) is.getItemMeta();

						im.setOwner(t.getName());
						im.setDisplayName("§a" + args[0] + "'s head");
						ArrayList<String> lore = new ArrayList<String>();
						lore.clear();
						lore.add("§aSpawned by §c" + p.getName());
						im.setLore(lore);
						is.setItemMeta(im);

						p.getInventory().addItem(is);
						p.updateInventory();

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

	public static ItemStack getHead(Player p, int amount, String displayname, ArrayList<String> lore) {

		@SuppressWarnings("deprecation")
		ItemStack is = new ItemStack(Material.LEGACY_SKULL_ITEM, amount, (short) 3);

		SkullMeta im = (SkullMeta) is.getItemMeta();

		im.setOwner(p.getName());
		// The literal "player" works as a marker: passing it names the item after the player in
		// green, so for Steve the name becomes "§aSteve". Any other value is used unchanged.
		if (displayname.equals("player")) {
			im.setDisplayName("§a" + p.getName());
		} else {
			im.setDisplayName(displayname);
		}
		im.setLore(lore);
		is.setItemMeta(im);

		return is;
	}

}
