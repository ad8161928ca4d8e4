// Stand-in for the Bukkit server API: runs a command that a player or the console typed.
package org.bukkit.command;

public interface CommandExecutor {

    boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
