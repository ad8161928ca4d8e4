// Stand-in for the Bukkit server API: the base of a plugin's main class.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;

public abstract class JavaPlugin {

    public void onEnable() {
    }

    public void onDisable() {
    }

    public Server getServer() {
        return Bukkit.getServer();
    }

    /** The command of that name in plugin.yml, or null. */
    public Command getCommand(String name) {
        for (Command command : getServer().commands) {
            if (command.getName().equals(name)) {
                return command;
            }
        }
        return null;
    }
}
