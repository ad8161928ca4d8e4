// Stand-in for the Bukkit server API: the server, and its console as the README's start runs it.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.plugin.java.JavaPluginLoader;

/**
 * Bukkit's Server is an interface; here it is a concrete class whose constructor registers itself
 * with Bukkit and which runs scripted console lines, neither of which Bukkit's API offers.
 */
public class Server {

    final Map<String, Player> players = new LinkedHashMap<>();
    final BanList bans = new BanList();
    final World world = new World("world");
    private final PluginManager pluginManager = new PluginManager();
    /** The commands of the loaded plugin, as its plugin.yml names them. */
    public final List<Command> commands = new ArrayList<>();
    private final CommandSender console = text -> System.out.println("[console] " + text);

    public Server() {
        Bukkit.server = this;
    }

    /** java -jar this.jar plugin.jar: loads the plugin, then runs console lines until "stop". */
    public static void main(String[] args) throws Exception {
        System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8));
        Server server = new Server();
        JavaPlugin plugin = JavaPluginLoader.load(new File(args[0]));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null && !line.trim().equals("stop")) {
            server.run(line.trim());
        }
        plugin.onDisable();
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public Collection<Player> getOnlinePlayers() {
        return new ArrayList<>(players.values());
    }

    /** Runs one console line; what it does is printed. */
    public void run(String line) {
        String[] w = line.split(" +");
        int colon = line.indexOf(": ");
        try {
            if (line.startsWith("/")) {
                dispatch(console, line.substring(1));
            } else if (colon > 0 && !line.substring(0, colon).contains(" ")) {
                String text = line.substring(colon + 2);
                if (text.startsWith("/")) {
                    dispatch(player(line.substring(0, colon)), text.substring(1));
                } else {
                    chat(player(line.substring(0, colon)), text);
                }
            } else if (w[0].equals("join")) {
                join(w[1]);
            } else if (w[0].equals("quit")) {
                quit(player(w[1]));
            } else if (w[0].equals("op")) {
                player(w[1]).setOp(true);
            } else if (w[0].equals("hurt")) {
                Player p = player(w[1]);
                p.setHealth(Math.max(0, p.getHealth() - Double.parseDouble(w[2])));
            } else if (w[0].equals("move")) {
                Player p = player(w[1]);
                float yaw = w.length > 5 ? Float.parseFloat(w[5]) : p.getLocation().getYaw();
                float pitch = w.length > 6 ? Float.parseFloat(w[6]) : p.getLocation().getPitch();
                if (!fire(new PlayerMoveEvent(p))) {
                    p.teleport(new Location(world, Double.parseDouble(w[2]), Double.parseDouble(w[3]),
                            Double.parseDouble(w[4]), yaw, pitch));
                }
            } else if (w[0].equals("respawn")) {
                // As on a server, the player is placed at the event's respawn location after the listeners.
                Player p = player(w[1]);
                PlayerRespawnEvent event = new PlayerRespawnEvent(p, world.getSpawnLocation());
                fire(event);
                p.teleport(event.getRespawnLocation());
            } else if (w[0].equals("click")) {
                Player p = player(w[1]);
                fire(new InventoryClickEvent(p, p.getOpenView(), Integer.parseInt(w[2])));
            } else if (w[0].equals("show")) {
                System.out.println(player(w[1]).describe());
            } else {
                System.out.println("Unknown console line: " + line);
            }
        } catch (RuntimeException e) {
            e.printStackTrace(System.out);
        }
    }

    private Player player(String name) {
        Player p = Bukkit.getPlayerExact(name);
        if (p == null) {
            throw new IllegalArgumentException("No player online named " + name);
        }
        return p;
    }

    /** Calls the listeners; true when one of them cancelled the event. */
    private boolean fire(Event event) {
        pluginManager.callEvent(event);
        return event.isCancelled();
    }

    private void dispatch(CommandSender sender, String text) {
        String[] words = text.trim().split(" +");
        String label = words[0].toLowerCase();
        for (Command command : commands) {
            if (command.getName().equals(label) || command.getAliases().contains(label)) {
                if (command.getExecutor() != null) {
                    // Unlike Bukkit, where a plugin command first checks the permission named in
                    // plugin.yml and sends its usage text when the executor returns false, this
                    // call checks no permission and ignores the result.
                    command.getExecutor().onCommand(sender, command, label, Arrays.copyOfRange(words, 1, words.length));
                    return;
                }
            }
        }
        sender.sendMessage("Unknown command. Type \"/help\" for help.");
    }

    private void chat(Player p, String message) {
        PlayerChatEvent event = new PlayerChatEvent(p, message);
        if (!fire(event)) {
            System.out.println(String.format(event.getFormat(), p.getDisplayName(), event.getMessage()));
        }
    }

    private void join(String name) {
        if (bans.isBanned(name)) {
            System.out.println(name + " cannot join, banned: " + bans.reasons.get(name.toLowerCase()));
            return;
        }
        Player p = new Player(name, world.getSpawnLocation());
        players.put(name.toLowerCase(), p);
        PlayerJoinEvent event = new PlayerJoinEvent(p, "§e" + name + " joined the game");
        fire(event);
        if (event.getJoinMessage() != null) {
            System.out.println(event.getJoinMessage());
        }
    }

    /** The player leaves, as on a kick. */
    public void quit(Player p) {
        // The player leaves the online map before PlayerQuitEvent fires, whereas on a Bukkit
        // server the quitting player is still online and listed while quit listeners run.
        players.remove(p.getName().toLowerCase());
        PlayerQuitEvent event = new PlayerQuitEvent(p, "§e" + p.getName() + " left the game");
        fire(event);
        if (event.getQuitMessage() != null) {
            System.out.println(event.getQuitMessage());
        }
    }
}
