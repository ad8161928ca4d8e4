/*
 * Reacts to clicks in the plugin's menus by matching the open view's title and the clicked item's
 * material. The Admin Tools menu links to the color shop and the player profile list. The color
 * menu stores a chosen chat color through DataSystem. The profile list records the picked online
 * player in ProfileCommand.chosenProfile, and the Profile menu reads that map to act on the
 * target: ban, kick, levels, inventories, teleport, heal and cage. Every recognized title cancels
 * the click, so menu items stay in place.
 */
package peldedor.finaladmin.gui;

import java.util.ArrayList;

import peldedor.finaladmin.classes.Settings;
import peldedor.finaladmin.commands.CageCommand;
import peldedor.finaladmin.commands.HealCommand;
import peldedor.finaladmin.commands.ProfileCommand;
import peldedor.finaladmin.events.PlayerChat;
import peldedor.finaladmin.systems.DataSystem;

import org.bukkit.BanList;
import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.meta.ItemMeta;

public class AdminToolsGUIOnClick implements Listener{
    @EventHandler
    public void onClick(InventoryClickEvent e){
        // The clicker is cast to Player for the sound, messaging and teleport calls used by the
        // handlers below.
        Player p = (Player) e.getWhoClicked();

        // A new builder is made for each click; it supplies the menus that the buttons below open.
        inventory i = new inventory();
        // An empty slot holds no item; it matches no button below.
        Material clicked = e.getCurrentItem() == null ? Material.AIR : e.getCurrentItem().getType();



        // Menus are recognized only by their title text, ignoring case; a view with any other
        // title falls through every branch and its click is left uncancelled.
        if(e.getView().getTitle().equalsIgnoreCase("§cAdmin Tools")){
            // The sound plays on any click in this menu, including slots that match no button.
            p.playSound(p.getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 1, 1);

            switch(clicked){
                case GREEN_WOOL:
                    p.openInventory(i.colorshop(p));
                    break;
                case PLAYER_HEAD:
                    p.openInventory(i.playerprofile(p));
                    break;
            }

            // Cancelling after the switch keeps items from being taken, whichever slot was
            // clicked.
            e.setCancelled(true);
        }else if(e.getView().getTitle().equalsIgnoreCase("§cAdmin Colors")){
            PlayerChat pc = new PlayerChat();
            // cc is the player's stored chat color name; it is used to refuse picking the same
            // color twice.
            String cc = pc.getChatColor(p.getName());

            DataSystem ds = new DataSystem();

            String youGot = "§aYou got: ";

            // Each wool closes the menu and saves a color name under the chatcolor key unless that
            // name is already stored. Example: a player whose stored color is lime who clicks
            // LIGHT_BLUE_WOOL gets blue saved, while clicking LIME_WOOL only sends the refusal
            // message.
            switch (clicked){
                case LIME_WOOL:
                    p.closeInventory();
                    if(cc.equalsIgnoreCase("lime")){
                        p.sendMessage("§cYou already have that!");
                    }else{
                        p.playSound(p.getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 1, 1);
                        p.sendMessage(youGot + "§aLIME CHAT COLOR");
                        ds.saveDataString(p.getName(), "chatcolor", "lime");
                    }
                    break;
                // Light blue wool is stored under the name blue, so the repeat check compares
                // against blue.
                case LIGHT_BLUE_WOOL:
                    p.closeInventory();
                    if(cc.equalsIgnoreCase("blue")){
                        p.sendMessage("§cYou already have that!");
                    }else{
                        p.playSound(p.getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 1, 1);
                        p.sendMessage(youGot + "§9BLUE CHAT COLOR");
                        ds.saveDataString(p.getName(), "chatcolor", "blue");
                    }
                    break;
                case MAGENTA_WOOL:
                    p.closeInventory();
                    if(cc.equalsIgnoreCase("pink")){
                        p.sendMessage("§cYou already have that!");
                    }else{
                        p.playSound(p.getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 1, 1);
                        p.sendMessage(youGot + "§dPINK CHAT COLOR");
                        ds.saveDataString(p.getName(), "chatcolor", "pink");
                    }
                    break;
                case CYAN_WOOL:
                    p.closeInventory();
                    if(cc.equalsIgnoreCase("cyan")){
                        p.sendMessage("§cYou already have that!");
                    }else{
                        p.playSound(p.getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 1, 1);
                        p.sendMessage(youGot + "§3CYAN CHAT COLOR");
                        ds.saveDataString(p.getName(), "chatcolor", "cyan");
                    }
                    break;
                case RED_WOOL:
                    p.closeInventory();
                    if(cc.equalsIgnoreCase("red")){
                        p.sendMessage("§cYou already have that!");
                    }else{
                        p.playSound(p.getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 1, 1);
                        p.sendMessage(youGot + "§cRED CHAT COLOR");
                        ds.saveDataString(p.getName(), "chatcolor", "red");
                    }
                    break;
                case YELLOW_WOOL:
                    p.closeInventory();
                    // Yellow wool is stored as gold; the check uses the same string as the save
                    // below, so a repeat pick is detected.
                    if(cc.equalsIgnoreCase("gold")){
                        p.sendMessage("§cYou already have that!");
                    }else{
                        p.playSound(p.getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 1, 1);
                        p.sendMessage(youGot + "§6GOLD CHAT COLOR");
                        ds.saveDataString(p.getName(), "chatcolor", "gold");
                    }
                    e.setCancelled(true);
                    break;
                // BARRIER goes back to the main tools menu.
                case BARRIER:
                    p.openInventory(i.tools(p));
                    break;
            }
            e.setCancelled(true);
        }else if(e.getView().getTitle().equalsIgnoreCase("§cPlayer Profiles")){
            PlayerChat pc = new PlayerChat();
            String cc = pc.getChatColor(p.getName());
            switch (clicked) {
                case PLAYER_HEAD:
                    // The head's display name is used as the player name; Bukkit.getPlayer returns
                    // null when no online player matches, and that case sends the not-online
                    // message instead of opening a profile.
                    Player t = Bukkit.getPlayer(e.getCurrentItem().getItemMeta().getDisplayName());
                    if(t == null){
                        p.sendMessage(Settings.error_notOnline);
                        break;
                    }
                    // The map is keyed by the viewing admin, so each admin has one selected target
                    // that the Profile menu reads on later clicks; either branch leaves the new
                    // target stored.
                    if(!ProfileCommand.chosenProfile.containsKey(p)){
                        ProfileCommand.chosenProfile.put(p, t);
                    }else{
                        ProfileCommand.chosenProfile.replace(p, t);
                    }
                    p.openInventory(i.profile(t));
                    break;
                case BARRIER:
                    p.openInventory(i.tools(p));
                    break;
            }
            e.setCancelled(true);
        }else if(e.getView().getTitle().equalsIgnoreCase("§cProfile")){
            // The stored target is looked up again by name, so a target who has since logged off
            // yields null and every action is skipped.
            Player t = Bukkit.getPlayer(ProfileCommand.chosenProfile.get(p).getName());
            if(t == null){
                p.sendMessage(Settings.error_notOnline);
                e.setCancelled(true);
                return;
            }
            PlayerChat pc = new PlayerChat();
            String cc = pc.getChatColor(t.getName());
            switch (clicked){
                case BARRIER:
                    // Adds a name ban with no expiry date and no source, then kicks the target so
                    // the ban applies at once.
                    Bukkit.getBanList(BanList.Type.NAME).addBan(t.getName(), "§cbanned by an operator", null, null);
                    t.kickPlayer("§cbanned by an operator");
                    p.playSound(p.getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 1, 1);
                    p.updateInventory();
                    break;
                case EXPERIENCE_BOTTLE:
                    p.playSound(p.getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 1, 1);
                    // The clicked bottle's lore is rewritten with the target's level and progress.
                    // getExp is a fraction from 0 to 1, so a target at level 5 halfway through
                    // shows Current LVL: 5 and Current Exp: 0.5/N, where N is getExpToLevel.
                    ItemMeta im = e.getCurrentItem().getItemMeta();
                    ArrayList<String> lore = new ArrayList<>();
                    lore.clear();
                    lore.add("§aCurrent LVL:§2 " + t.getLevel());
                    lore.add("§aCurrent Exp:§2 " + t.getExp() + "/" + t.getExpToLevel());
                    im.setLore(lore);
                    e.getCurrentItem().setItemMeta(im);
                    break;
                case EMERALD:
                    // The display name check tells the +1 button apart from any other emerald
                    // item.
                    if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§a+1 LVL")){
                        t.giveExpLevels(1);
                        p.playSound(p.getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 1, 1);
                        p.updateInventory();
                    }
                    break;
                case REDSTONE:
                    // Same check for the -1 button.
                    if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§c-1 LVL")){
                        t.giveExpLevels(-1);
                        p.playSound(p.getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 1, 1);
                        p.updateInventory();
                    }
                    break;
                case OBSIDIAN:
                    // Giving the negative of the current level sets the level to 0; for example, a
                    // target at level 12 gets -12.
                    t.giveExpLevels(-t.getLevel());
                    p.playSound(p.getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 1, 1);
                    p.updateInventory();
                    break;
                case FEATHER:
                    // This only kicks and adds no ban, so the target can rejoin.
                    t.kickPlayer(null);
                    p.playSound(p.getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 1, 1);
                    p.updateInventory();
                    break;
                case CHEST:
                    // The target's own inventory and ender chest objects are opened, so changes
                    // the admin makes apply to the target.
                    p.openInventory(t.getInventory());
                    p.updateInventory();
                    break;
                case ENDER_CHEST:
                    p.openInventory(t.getEnderChest());
                    p.updateInventory();
                    break;
                case ENDER_PEARL:
                    // The pearl moves the admin to the target; the eye below moves the target to
                    // the admin.
                    p.teleport(t.getLocation());
                    p.sendMessage("§aTeleported to " + t.getName());
                    break;
                case ENDER_EYE:
                    t.teleport(p.getLocation());
                    p.sendMessage("§aTeleported " + t.getName() + " to you");
                    break;
                case OAK_SIGN:
                    HealCommand.healPlayer(t);
                    p.sendMessage("§aHealed!");
                    break;
                case IRON_BARS:
                    // Iron bars toggle the cage, using CageCommand's stored status for the target
                    // to choose between cage and uncage.
                    if(CageCommand.getCageStatus(t)){
                        CageCommand.unCage(t);
                        p.sendMessage("§c" + t.getName() + " uncaged");
                    }else{
                        CageCommand.cage(t);
                        p.sendMessage("§c" + t.getName() + " caged");
                    }
                    break;
            }
            // Cancelling after any action keeps the profile buttons in their slots.
            e.setCancelled(true);
        }
    }
}
