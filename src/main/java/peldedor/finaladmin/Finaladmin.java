/*
 * Starts and stops the plugin: on enable it stores the running instance, binds each chat command
 * name to its executor and registers event listeners. When plugins/finaladmin/config.yml is
 * absent, it first seeds the config keys through ConfigSystem with ALL set to 1 and every other
 * key 0, then registers the same executors and listeners as when the file exists. Commands are
 * bound whatever the config says, and the command classes read their key or ALL each time they
 * run. The five player listeners, by contrast, are registered only if their key or ALL equals 1 at
 * enable time.
 */
package peldedor.finaladmin;

import java.io.File;
import java.util.HashMap;

import peldedor.finaladmin.commands.BanCommand;
import peldedor.finaladmin.commands.CageCommand;
import peldedor.finaladmin.commands.EnderchestCommand;
import peldedor.finaladmin.commands.FlyCommand;
import peldedor.finaladmin.commands.GamemodeCommand;
import peldedor.finaladmin.commands.HeadCommand;
import peldedor.finaladmin.commands.HealCommand;
import peldedor.finaladmin.commands.InfoCommand;
import peldedor.finaladmin.commands.InvseeCommand;
import peldedor.finaladmin.commands.LobbyCommand;
import peldedor.finaladmin.commands.NickCommand;
import peldedor.finaladmin.commands.PermissionCommand;
import peldedor.finaladmin.commands.ProfileCommand;
import peldedor.finaladmin.commands.SpawnCommand;
import peldedor.finaladmin.commands.SpeedCommand;
import peldedor.finaladmin.commands.ThereCommand;
import peldedor.finaladmin.commands.UnbanCommand;
import peldedor.finaladmin.commands.VanishCommand;
import peldedor.finaladmin.events.PlayerChat;
import peldedor.finaladmin.events.PlayerDeath;
import peldedor.finaladmin.events.PlayerJoin;
import peldedor.finaladmin.events.PlayerLeave;
import peldedor.finaladmin.events.PlayerMove;
import peldedor.finaladmin.gui.AdminToolsGUICommand;
import peldedor.finaladmin.gui.AdminToolsGUIOnClick;
import peldedor.finaladmin.systems.ConfigSystem;

import org.bukkit.entity.Player;
import org.bukkit.permissions.PermissionAttachment;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Bukkit loads this as the main plugin class and calls onEnable and onDisable; the static fields
 * below are the state other classes reach through it.
 */
public final class Finaladmin extends JavaPlugin {

    /**
     * Kept separately from Settings.version, which holds the same text; changing one leaves the
     * other as it is.
     */
    public String version = "1.2";

    /**
     * Static, so one map is shared by all classes through Finaladmin.perms and keeps its entries
     * for as long as the class is loaded; keys are Player objects.
     */
    public static HashMap<Player, PermissionAttachment> perms = new HashMap<Player, PermissionAttachment>();
    /**
     * Holds the plugin object once onEnable has run; before that it is null.
     */
    public static Finaladmin instance;

    @Override
    public void onEnable() {
        // Assigned before anything else, so objects created below can already read Finaladmin.instance.
        instance = this;
        // One ConfigSystem both seeds the defaults and reads the listener switches below.
        ConfigSystem cs = new ConfigSystem();
        // A relative path, so it resolves against the server's working directory; only its
        // existence is checked, to decide whether defaults must be written.
        File file = new File("plugins/finaladmin/config.yml");
        System.out.println("FinalAdmin (by example_dev) - enabled :D");

        //Registering Info and Spawnpoint System
        getCommand("fainfo").setExecutor(new InfoCommand());
        // Like fainfo, this binding sits outside the config branch and gets no key in the
        // defaults. Each name passed to getCommand must be declared as a command of the plugin, or
        // getCommand returns null and setExecutor throws.
        getCommand("spawn").setExecutor(new SpawnCommand());

        // First run writes defaults. Because ALL is 1, every check of the form key == 1 || ALL ==
        // 1 passes, so all commands and listeners start enabled. For example, FlyCommand is 0 but
        // ALL is 1, so /fly works. Setting ALL to 0 later hands control to each key.
        if(!file.exists()) {
            System.out.println("The Config file hasnt been setted yet.");
            System.out.println("If you want to enable or disable some commands open the config.yml file!");
            System.out.println("Enjoy! :D");
            cs.saveData("ALL", 1);
            // Per-feature keys start at 0 and only matter once ALL is no longer 1; their spelling
            // must match the strings the command classes pass to getConfig, such as
            // GameModeCommand.
            cs.saveData("FlyCommand", 0);
            cs.saveData("GameModeCommand", 0);
            cs.saveData("HealCommand", 0);
            cs.saveData("BanCommand", 0);
            cs.saveData("InvseeCommand", 0);
            cs.saveData("VanishCommand", 0);
            cs.saveData("NickCommand", 0);
            cs.saveData("AdminToolsGUI", 0);
            cs.saveData("SpeedCommand", 0);
            cs.saveData("HeadCommand", 0);
            cs.saveData("ProfileCommand", 0);
            cs.saveData("UnbanCommand", 0);
            cs.saveData("EnderchestCommand", 0);
            cs.saveData("CageCommand", 0);
            cs.saveData("ThereCommand", 0);
            cs.saveData("PermissionCommand", 0);
            cs.saveData("LobbyFunction", 0);
            cs.saveData("PlayerDeathEvent", 0);
            cs.saveData("PlayerJoinEvent", 0);
            cs.saveData("PlayerQuitEvent", 0);
            cs.saveData("PlayerChatEvent", 0);
            cs.saveData("PlayerMoveEvent", 0);

            //Registering Fly System
            getCommand("fly").setExecutor(new FlyCommand());

            //Registering GM System
            getCommand("gamemode").setExecutor(new GamemodeCommand());

            //Registering Heal System
            getCommand("heal").setExecutor(new HealCommand());

            //Registering Ban System
            getCommand("ban").setExecutor(new BanCommand());

            //Registering Invsee
            getCommand("invsee").setExecutor(new InvseeCommand());

            //Registering Vanish
            getCommand("vanish").setExecutor(new VanishCommand());

            //Registering Nick
            getCommand("nick").setExecutor(new NickCommand());

            // Registering Admin Tools GUI
            getCommand("tools").setExecutor(new AdminToolsGUICommand());
            // The GUI click listener is registered unconditionally, unlike the five player
            // listeners below, which depend on config.
            getServer().getPluginManager().registerEvents(new AdminToolsGUIOnClick(), this);

            //Registering Lobby System
            getCommand("lobby").setExecutor(new LobbyCommand());

            //Registering Head System
            getCommand("head").setExecutor(new HeadCommand());

            //Registering Speed System
            getCommand("speed").setExecutor(new SpeedCommand());

            //Registering Profile
            getCommand("profile").setExecutor(new ProfileCommand());

            //Registering Unban
            getCommand("unban").setExecutor(new UnbanCommand());

            //Registering EnderChest
            getCommand("enderchest").setExecutor(new EnderchestCommand());

            //Registering Cage
            getCommand("cage").setExecutor(new CageCommand());

            //Registering There
            getCommand("there").setExecutor(new ThereCommand());

            //Registering Permission
            getCommand("permission").setExecutor(new PermissionCommand());

                // Events
            //PlayerDeathEvent
            if (cs.getConfig("PlayerDeathEvent") == 1 || cs.getConfig("ALL") == 1) {
                // Evaluated once at enable: changing PlayerDeathEvent or ALL afterwards does not
                // add or drop this listener until onEnable runs again. On first run this read
                // relies on getConfig seeing the values just saved above.
                getServer().getPluginManager().registerEvents(new PlayerDeath(), this);
            }
            //PlayerJoinEvent
            if (cs.getConfig("PlayerJoinEvent") == 1 || cs.getConfig("ALL") == 1) {
                getServer().getPluginManager().registerEvents(new PlayerJoin(), this);
            }
            //PlayerQuitEvent
            if (cs.getConfig("PlayerQuitEvent") == 1 || cs.getConfig("ALL") == 1) {
                getServer().getPluginManager().registerEvents(new PlayerLeave(), this);
            }
            //PlayerChatEvent
            if (cs.getConfig("PlayerChatEvent") == 1 || cs.getConfig("ALL") == 1) {
                getServer().getPluginManager().registerEvents(new PlayerChat(), this);
            }
            //PlayerMoveEvent
            if (cs.getConfig("PlayerMoveEvent") == 1 || cs.getConfig("ALL") == 1) {
                getServer().getPluginManager().registerEvents(new PlayerMove(), this);
            }


        } else {

            //Registering Fly System
            getCommand("fly").setExecutor(new FlyCommand());

            //Registering GM System
            getCommand("gamemode").setExecutor(new GamemodeCommand());

            //Registering Heal System
            getCommand("heal").setExecutor(new HealCommand());

            //Registering Ban System
            getCommand("ban").setExecutor(new BanCommand());

            //Registering Invsee
            getCommand("invsee").setExecutor(new InvseeCommand());

            //Registering Vanish
            getCommand("vanish").setExecutor(new VanishCommand());

            //Registering Nick
            getCommand("nick").setExecutor(new NickCommand());

            // Registering Admin Tools GUI
            getCommand("tools").setExecutor(new AdminToolsGUICommand());
            // This branch repeats the first-run registrations without writing defaults, so the
            // existing file's values decide which of the five listeners below are added; the GUI
            // listener is again added regardless.
            getServer().getPluginManager().registerEvents(new AdminToolsGUIOnClick(), this);

            //Registering Lobby System
            getCommand("lobby").setExecutor(new LobbyCommand());

            //Registering Head System
            getCommand("head").setExecutor(new HeadCommand());

            //Registering Speed System
            getCommand("speed").setExecutor(new SpeedCommand());

            //Registering Profile
            getCommand("profile").setExecutor(new ProfileCommand());

            //Registering Unban
            getCommand("unban").setExecutor(new UnbanCommand());

            //Registering EnderChest
            getCommand("enderchest").setExecutor(new EnderchestCommand());

            //Registering Cage
            getCommand("cage").setExecutor(new CageCommand());

            //Registering There
            getCommand("there").setExecutor(new ThereCommand());

            //Registering Permission
            getCommand("permission").setExecutor(new PermissionCommand());



            //PlayerDeathEvent
            if (cs.getConfig("PlayerDeathEvent") == 1 || cs.getConfig("ALL") == 1) {
                // With an existing file where, say, ALL is 0 and PlayerDeathEvent is 1, this
                // listener is added, while listeners whose own keys are 0 are not.
                getServer().getPluginManager().registerEvents(new PlayerDeath(), this);
            }
            //PlayerJoinEvent
            if (cs.getConfig("PlayerJoinEvent") == 1 || cs.getConfig("ALL") == 1) {
                getServer().getPluginManager().registerEvents(new PlayerJoin(), this);
            }
            //PlayerQuitEvent
            if (cs.getConfig("PlayerQuitEvent") == 1 || cs.getConfig("ALL") == 1) {
                getServer().getPluginManager().registerEvents(new PlayerLeave(), this);
            }
            //PlayerChatEvent
            if (cs.getConfig("PlayerChatEvent") == 1 || cs.getConfig("ALL") == 1) {
                getServer().getPluginManager().registerEvents(new PlayerChat(), this);
            }
            //PlayerMoveEvent
            if (cs.getConfig("PlayerMoveEvent") == 1 || cs.getConfig("ALL") == 1) {
                getServer().getPluginManager().registerEvents(new PlayerMove(), this);
            }
        }


    }
    @Override
    public void onDisable() {
        // Only logs to standard output; the static perms map and instance keep their values.
        System.out.println("FinalAdmin (by example_dev) - disabled :(");
    }


}
