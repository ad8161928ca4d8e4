/*
 * Builds the plugin's chest menus: a one-row color picker, a one-row tools hub, a five-row list of
 * online players, and a three-row profile panel for one player. Each method creates a fresh Bukkit
 * inventory with a fixed title, then fills fixed slot indices with items whose display names and
 * lore carry § formatting codes. colorshop and tools open the menu for the player and return it,
 * while playerprofile and profile only return it. The class keeps no state, and profile relies on
 * the setMeta helper at the end.
 */
package peldedor.finaladmin.gui;

import java.util.ArrayList;

import peldedor.finaladmin.classes.Settings;
import peldedor.finaladmin.commands.HeadCommand;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.CompassMeta;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

/**
 * Holds no fields, so each call builds new items and a new inventory, and menus built for
 * different players share nothing.
 */
public class inventory {

    /**
     * Shows the same sample chat line in six colors so the player can compare them before
     * choosing.
     */
    public Inventory colorshop(Player p) {

        // Closes whatever the player has open so the new menu replaces it.
        p.closeInventory();
        // Uses the display name inside angle brackets so the preview looks like a real chat line
        // from this player.
        String example = "<" + p.getDisplayName() + "> nice color boyyy";
        // A size of 9 is a single row, so the valid slots are 0 through 8.
        Inventory shop = Bukkit.createInventory(p.getPlayer(), 9, "§cAdmin Colors");

        int limecost = 10000;
        int bluecost = 20000;
        int pinkcost = 30000;
        int cyancost = 40000;
        int redcost = 50000;
        int yellowcost = 1000000;
        ItemStack s1 = new ItemStack(Material.LIME_WOOL);
        ItemStack s2 = new ItemStack(Material.LIGHT_BLUE_WOOL);
        ItemStack s3 = new ItemStack(Material.MAGENTA_WOOL);
        ItemStack s4 = new ItemStack(Material.CYAN_WOOL);
        ItemStack s5 = new ItemStack(Material.RED_WOOL);
        ItemStack s6 = new ItemStack(Material.YELLOW_WOOL);
        ItemStack s7 = new ItemStack(Material.BARRIER);
        // getItemMeta hands back a copy, so each item's name and lore only take effect once
        // setItemMeta writes the meta back.
        ItemMeta s1m = s1.getItemMeta();
        s1m.setDisplayName("§aLime Color");
        ArrayList<String> s1l = new ArrayList<String>();
        s1l.add("§bExample:");
        s1l.add("§a" + example);
        s1m.setLore(s1l);
        s1.setItemMeta(s1m);
        ItemMeta s2m = s2.getItemMeta();
        s2m.setDisplayName("§9Blue Color");
        ArrayList<String> s2l = new ArrayList<String>();
        s2l.add("§bExample:");
        s2l.add("§9" + example);
        s2m.setLore(s2l);
        s2.setItemMeta(s2m);
        ItemMeta s3m = s3.getItemMeta();
        s3m.setDisplayName("§dPink Color");
        ArrayList<String> s3l = new ArrayList<String>();
        s3l.add("§bExample:");
        s3l.add("§d" + example);
        s3m.setLore(s3l);
        s3.setItemMeta(s3m);
        ItemMeta s4m = s4.getItemMeta();
        s4m.setDisplayName("§3Cyan Color");
        ArrayList<String> s4l = new ArrayList<String>();
        s4l.add("§bExample:");
        s4l.add("§3" + example);
        s4m.setLore(s4l);
        s4.setItemMeta(s4m);
        ItemMeta s5m = s5.getItemMeta();
        s5m.setDisplayName("§cRed Color");
        ArrayList<String> s5l = new ArrayList<String>();
        s5l.add("§bExample:");
        s5l.add("§c" + example);
        s5m.setLore(s5l);
        s5.setItemMeta(s5m);
        ItemMeta s6m = s6.getItemMeta();
        s6m.setDisplayName("§6Gold Color");
        ArrayList<String> s6l = new ArrayList<String>();
        s6l.add("§bExample:");
        s6l.add("§6" + example);
        s6m.setLore(s6l);
        s6.setItemMeta(s6m);
        ItemMeta s7m = s6.getItemMeta();
        s7m.setDisplayName("§cGo Back");
        ArrayList<String> s7l = new ArrayList<String>();
        s7l.add("§4Go back!");
        s7m.setLore(s7l);
        s7.setItemMeta(s7m);
        
        // Colors fill slots 0 to 5, slots 6 and 7 stay empty, and the back item sits in the last
        // slot, 8.
        shop.setItem(0, s1);
        shop.setItem(1, s2);
        shop.setItem(2, s3);
        shop.setItem(3, s4);
        shop.setItem(4, s5);
        shop.setItem(5, s6);
        shop.setItem(8, s7);
        // Opens the menu and returns the same object, so the caller can compare it with the
        // inventory in later events.
        p.openInventory(shop);
        return shop;

    }
    
    /**
     * Builds the hub row that links to the colors menu and the player list, with a version banner
     * in the last slot.
     */
    public Inventory tools(Player p) {
        
        Inventory inv = Bukkit.createInventory(p.getPlayer(), 9, "§cAdmin Tools");
        
        ItemStack s1 = new ItemStack(Material.GREEN_WOOL);
        ItemStack s9 = new ItemStack(Material.DIAMOND);
        
        ItemMeta s1m = s1.getItemMeta();
        s1m.setDisplayName("§aAdmin Colors!");
        ArrayList<String> s1l = new ArrayList<String>();
        s1l.add("§cRed§a, §4dark red§a, §bmaybe cyan§a or even more!");
        s1m.setLore(s1l);
        s1.setItemMeta(s1m);
        
        ArrayList<String> lore1 = new ArrayList<String>();
        lore1.clear();
        // The count is read once, when the menu is built, so it does not change while the menu
        // stays open.
        lore1.add("§eCurrently online players: §6" + Bukkit.getOnlinePlayers().size());
        lore1.add("§cYou can also use the command: /profile <player>");
        // Makes the profiles button a head item of amount 1 through HeadCommand.getHead, passing
        // the viewer and the lore above.
        ItemStack s2 = HeadCommand.getHead(p,1,"§aPlayer Profiles",lore1);
        
        ItemMeta s9m = s9.getItemMeta();
        // Settings.version is added to both the name and the first lore line, so both show the
        // same version text.
        s9m.setDisplayName("§1Final Admin v"+Settings.version);
        ArrayList<String> s9l = new ArrayList<String>();
        s9l.add("§9Welcome to Final Admin version "+Settings.version+" by quillmaker");
        s9l.add("§9I hope you will enjoy it!");
        s9m.setLore(s9l);
        s9.setItemMeta(s9m);
                
        // Slot 0 goes to colors, slot 1 to profiles and slot 8 to the banner, and slots 2 to 7
        // stay empty.
        inv.setItem(0, s1);
        inv.setItem(1, s2);
        inv.setItem(8, s9);
        p.openInventory(inv);
        
        return inv;
    }
    
    /**
     * Builds a 5-row list with one head per online player and a close barrier in the last slot.
     * Like profile, and unlike colorshop and tools, this one only returns the inventory.
     */
    public Inventory playerprofile(Player p) {
        
          // Copies the online-player collection into a list so players can be read by index in the
          // loop.
          ArrayList<Player> list = new ArrayList<>(p.getServer().getOnlinePlayers());
          // Five rows of 9 make 45 slots, numbered 0 through 44.
          Inventory inv = Bukkit.createInventory(p, 9 * 5, "§cPlayer Profiles");
          ItemStack close = new ItemStack(Material.BARRIER);
          ItemMeta closeMeta = close.getItemMeta();
          closeMeta.setDisplayName("§cClose");
          close.setItemMeta(closeMeta);
          // The barrier is placed before any heads, so addItem treats slot 44 as taken and fills
          // heads around it.
          inv.setItem(44, close);

          for (int i = 0; i < list.size(); i++) {
            Player target = list.get(i);
            ItemStack playerHead = new ItemStack(Material.LEGACY_SKULL_ITEM, 1, (short) 3);
            SkullMeta skullMeta = (SkullMeta) playerHead.getItemMeta();
            skullMeta.setDisplayName(target.getName());
            // Setting the owner by name makes the head show that player's skin, and the same name
            // is used as the label.
            skullMeta.setOwner(target.getName());
            ArrayList<String> lore = new ArrayList<>();
            String op;
            if (target.isOp()) {
                op = "YES";
            } else {
                op = "NO";
            }
            lore.add("§cIs OP: §4"+op);
            // getExp is the progress toward the next level and getExpToLevel is the points that
            // level needs, so the line reads like "LVL: 12 | 0.5/29".
            lore.add("§aLVL: §6"+target.getLevel()+"§a | §6"+target.getExp()+"/"+target.getExpToLevel());
            skullMeta.setLore(lore);
            playerHead.setItemMeta(skullMeta);
            // addItem puts each head in the first empty slot, so heads fill 0 to 43 in list order
            // and at most 44 fit; any further heads are returned by addItem and ignored here.
            inv.addItem(playerHead);
          }
            return inv;
    }
    
    /**
     * Builds a 27-slot panel in which every value and name shown comes from p, who is also the
     * inventory holder.
     */
    public Inventory profile(Player p) {
        
        Inventory inv = Bukkit.createInventory(p, 9 * 3, "§cProfile");
        
        ItemStack s1 = new ItemStack(Material.EXPERIENCE_BOTTLE);
        ItemStack s10 = new ItemStack(Material.LEGACY_SKULL_ITEM, 1, (short) 3);
        ItemStack s11 = new ItemStack(Material.OAK_SIGN);
        ItemStack s2 = new ItemStack(Material.REDSTONE);
        ItemStack s3 = new ItemStack(Material.EMERALD);
        ItemStack s4 = new ItemStack(Material.OBSIDIAN);
        ItemStack s8 = new ItemStack(Material.FEATHER);
        ItemStack s9 = new ItemStack(Material.BARRIER);
        ItemStack s12 = new ItemStack(Material.CHEST);
        ItemStack s13 = new ItemStack(Material.ENDER_CHEST);
        ItemStack s14 = new ItemStack(Material.ENDER_PEARL);
        ItemStack s15 = new ItemStack(Material.ENDER_EYE);
        ItemStack s16 = new ItemStack(Material.COMPASS);
        ItemStack s17 = new ItemStack(Material.IRON_BARS);
        
        SkullMeta skullMeta = (SkullMeta) s10.getItemMeta();
        skullMeta.setDisplayName("§a" + p.getName() + "'s profile");
        skullMeta.setOwner(p.getName());
        s10.setItemMeta(skullMeta);
        
        // One lore list is reused for several items, and each clear stops the lines of the
        // previous item from carrying over into the next.
        ArrayList<String> lore1 = new ArrayList<String>();
        lore1.clear();
        lore1.add("§aCurrent LVL:§2 "+p.getLevel());
        lore1.add("§aCurrent Exp:§2 "+p.getExp()+"/"+p.getExpToLevel());
        setMeta(s1, "§eEXP", lore1);
        lore1.clear();
        lore1.add("§cremove 1 LVL");
        setMeta(s2, "§c-1 LVL", lore1);
        lore1.clear();
        lore1.add("§aadd 1 LVL");
        setMeta(s3, "§a+1 LVL", lore1);
        lore1.clear();
        lore1.add("§c/cage "+p.getName());
        lore1.add("§cif "+p.getName()+" is already caged he will be released!");
        setMeta(s17, "§4Cage or Uncage", lore1);
        lore1.clear();
        lore1.add("§4LVL back to 0");
        setMeta(s4, "§4reset LVL", lore1);
        // These four items get a null lore, which setMeta passes straight to setLore.
        setMeta(s8, "§cKick "+p.getName(), null);
        setMeta(s9, "§4Ban "+p.getName(), null);
        setMeta(s12, "§6Inventory Check", null);
        setMeta(s13, ChatColor.DARK_PURPLE + "Enderchest Check", null);
        lore1.clear();
        lore1.add(ChatColor.LIGHT_PURPLE + "you will be teleported to "+p.getName());
        lore1.add(ChatColor.LIGHT_PURPLE + "you --> "+p.getName());
        setMeta(s14, ChatColor.DARK_PURPLE + "Teleport to player", lore1);
        lore1.clear();
        lore1.add(ChatColor.LIGHT_PURPLE + p.getName() + " will be teleported to you");
        lore1.add(ChatColor.LIGHT_PURPLE + p.getName() + " --> you");
        setMeta(s15, ChatColor.DARK_PURPLE + "Teleport player to you", lore1);
        lore1.clear();
        // Health is a double and max health is cast to int, so a full bar reads "20.0/20".
        lore1.add("§2Health: §a"+ p.getHealth()+"/"+(int) p.getMaxHealth());
        lore1.add("§2Food: §a"+ p.getFoodLevel()+"/20");
        lore1.add("§2GameMode: §a"+ p.getGameMode());
        lore1.add(" ");
        lore1.add("§2§l(click to heal)");
        setMeta(s11, "§2Info", lore1);
        
        // The int cast truncates toward zero, so an X of -3.7 becomes -3, not -4.
        int x = (int) p.getLocation().getX();
        int y = (int) p.getLocation().getY();
        int z = (int) p.getLocation().getZ();
        
        CompassMeta com = (CompassMeta) s16.getItemMeta();
        ArrayList<String> lore2 = new ArrayList<String>();
        lore2.add("§aCurrent Location: §2"+ x+" "+y+" "+z);
        com.setLore(lore2);
        com.setDisplayName("§2Player Location");
        // Binds the compass to the player's current location, so it points to where they stood
        // when the menu was built.
        com.setLodestone(p.getLocation());
        s16.setItemMeta(com);
        
        // Top row: head at 0, info at 1, compass at 2, chest checks at 4 and 5, kick at 7 and ban
        // at 8; bottom row: level controls at 18 to 21, cage at 23, teleports at 25 and 26.
        inv.setItem(0, s10);
        inv.setItem(18, s1);
        inv.setItem(19, s2);
        inv.setItem(20, s3);
        inv.setItem(21, s4);
        inv.setItem(7, s8);
        inv.setItem(8, s9);
        inv.setItem(1, s11);
        inv.setItem(4, s12);
        inv.setItem(5, s13);
        inv.setItem(25, s14);
        inv.setItem(26, s15);
        inv.setItem(2, s16);
        inv.setItem(23, s17);
        
        // The panes fill the whole middle row and the gaps at 3, 6, 22 and 24, so together with
        // the items above every one of the 27 slots is filled.
        inv.setItem(9, new ItemStack(Material.RED_STAINED_GLASS_PANE));
        inv.setItem(10, new ItemStack(Material.RED_STAINED_GLASS_PANE));
        inv.setItem(11, new ItemStack(Material.RED_STAINED_GLASS_PANE));
        inv.setItem(12, new ItemStack(Material.RED_STAINED_GLASS_PANE));
        inv.setItem(13, new ItemStack(Material.RED_STAINED_GLASS_PANE));
        inv.setItem(14, new ItemStack(Material.RED_STAINED_GLASS_PANE));
        inv.setItem(15, new ItemStack(Material.RED_STAINED_GLASS_PANE));
        inv.setItem(16, new ItemStack(Material.RED_STAINED_GLASS_PANE));
        inv.setItem(17, new ItemStack(Material.RED_STAINED_GLASS_PANE));
        inv.setItem(3, new ItemStack(Material.RED_STAINED_GLASS_PANE));
        inv.setItem(6, new ItemStack(Material.RED_STAINED_GLASS_PANE));
        
        inv.setItem(22, new ItemStack(Material.RED_STAINED_GLASS_PANE));
        inv.setItem(24, new ItemStack(Material.RED_STAINED_GLASS_PANE));

        return inv;
    }
    
    
    /**
     * Sets both name and lore and writes the meta back in one step; the caller's list is passed
     * straight to setLore, and a null lore is passed through unchanged.
     */
    public void setMeta(ItemStack is, String displayname, ArrayList<String> lore) {
        ItemMeta meta = is.getItemMeta();
        meta.setDisplayName(displayname);
        meta.setLore(lore);
        is.setItemMeta(meta);
    }
}
