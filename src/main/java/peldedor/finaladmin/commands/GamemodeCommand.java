/*
 * Handles /gamemode: one argument sets the sender's own game mode, and two set another online
 * player's. Both forms report when the player is already in the requested mode. The sender must be
 * a player with the gamemode permission, and the command runs only when GameModeCommand or ALL
 * equals 1. Any other argument count, or an unknown mode, gets the usage text.
 */
package peldedor.finaladmin.commands;

import peldedor.finaladmin.classes.Settings;
import peldedor.finaladmin.systems.ConfigSystem;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class GamemodeCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Built before the config check; shown for wrong argument counts and unknown mode values.
        String cor = "§c/gamemode(gm) <0,1,2,3> [<player>]";

        //Config
        ConfigSystem cs = new ConfigSystem();

        // The key is GameModeCommand with a capital M, matching the default seeded at first run.
        if(cs.getConfig("GameModeCommand") == 1 || cs.getConfig("ALL") == 1) {
            if (sender instanceof Player) {
                Player p = (Player) sender;
                if (p.hasPermission(Settings.perms_gm)) {
                    int ar = args.length;
                    // Self form: the mode is matched case-insensitively as a number or a name, so
                    // 1, creative and CREATIVE all mean Creative.
                    if (ar == 1) {

                        // Change gamemode yourself
                        if (args[0].equalsIgnoreCase("0") || args[0].equalsIgnoreCase("survival")) {
                            // Setting an unchanged mode is skipped and reported as already in that
                            // mode, in the same way for each of the four modes.
                            if (p.getGameMode() == GameMode.SURVIVAL) {
                                p.sendMessage("§cYou are already in Survival mode");
                            } else {

                                p.setGameMode(GameMode.SURVIVAL);
                                p.sendMessage("§aYour gamemode has been changed to Survival");

                            }
                        } else if (args[0].equalsIgnoreCase("1") || args[0].equalsIgnoreCase("creative")) {
                            if (p.getGameMode() == GameMode.CREATIVE) {
                                p.sendMessage("§cYou are already in Creative mode");
                            } else {

                                p.setGameMode(GameMode.CREATIVE);
                                p.sendMessage("§aYour gamemode has been changed to Creative");

                            }
                        } else if (args[0].equalsIgnoreCase("2") || args[0].equalsIgnoreCase("adventure")) {
                            if (p.getGameMode() == GameMode.ADVENTURE) {
                                p.sendMessage("§cYou are already in Adventure mode");
                            } else {

                                p.setGameMode(GameMode.ADVENTURE);
                                p.sendMessage("§aYour gamemode has been changed to Adventure");

                            }
                        } else if (args[0].equalsIgnoreCase("3") || args[0].equalsIgnoreCase("spectator")) {
                            if (p.getGameMode() == GameMode.SPECTATOR) {
                                p.sendMessage("§cYou are already in Spectator mode");
                            } else {

                                p.setGameMode(GameMode.SPECTATOR);
                                p.sendMessage("§aYour gamemode has been changed to Spectator");

                            }
                        } else {
                            p.sendMessage(cor);
                        }
                    } else if (ar == 2) {

                        // Player GM
                        Player t = Bukkit.getPlayer(args[1]);
                        if (t != null && t.isOnline()) {
                            // tn is the target's name as the server reports it, used in the
                            // sender's messages.
                            String tn = t.getName();
                            if (args[0].equalsIgnoreCase("0")) {
                                if (t.getGameMode() == GameMode.SURVIVAL) {
                                    p.sendMessage("§c" + tn + " is already in Survival mode");
                                } else {

                                    t.setGameMode(GameMode.SURVIVAL);
                                    // Both sides are told: the target gets the same text as in the
                                    // self form, and the sender gets a line naming the target.
                                    t.sendMessage("§aYour gamemode has been changed to Survival");

                                    p.sendMessage("§a" + tn + " gamemode has been changed to Survival");

                                }
                            } else if (args[0].equalsIgnoreCase("1")) {
                                if (t.getGameMode() == GameMode.CREATIVE) {
                                    p.sendMessage("§c" + tn + " is already in Creative mode");
                                } else {

                                    t.setGameMode(GameMode.CREATIVE);
                                    t.sendMessage("§aYour gamemode has been changed to Creative");

                                    p.sendMessage("§a" + tn + " gamemode has been changed to Creative");

                                }
                            } else if (args[0].equalsIgnoreCase("2")) {
                                if (t.getGameMode() == GameMode.ADVENTURE) {
                                    p.sendMessage("§c" + tn + " is already in Adventure mode");
                                } else {

                                    t.setGameMode(GameMode.ADVENTURE);
                                    t.sendMessage("§aYour gamemode has been changed to Adventure");

                                    p.sendMessage("§a" + tn + " gamemode has been changed to Adventure");

                                }
                            } else if (args[0].equalsIgnoreCase("3")) {
                                if (t.getGameMode() == GameMode.SPECTATOR) {
                                    p.sendMessage("§c" + tn + " is already in Spectator mode");
                                } else {

                                    t.setGameMode(GameMode.SPECTATOR);
                                    t.sendMessage("§aYour gamemode has been changed to Spectator");

                                    p.sendMessage("§a" + tn + " gamemode has been changed to Spectator");

                                }
                            } else {
                                // Reached for any first argument other than 0 to 3, including mode
                                // names.
                                p.sendMessage(cor);
                            }
                        } else {
                            p.sendMessage("§cThis player is offline");
                        }
                    } else {
                        // Zero, or three or more, arguments land here.
                        p.sendMessage(cor);
                    }
                } else {
                    // A sender lacking fa.gamemode gets only the no-permission message.
                    p.sendMessage(Settings.error_notPermission);
                }
            } else {
                sender.sendMessage(Settings.error_notPlayer);
            }
        } else {
            sender.sendMessage(Settings.error_commandNotEnable);
        }
        // Always false, so Bukkit also sends the command's declared usage text, if any, after
        // every run.
        return false;
    }
}
