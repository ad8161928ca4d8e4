/*
 * Gives each test a fresh plugins/finaladmin folder and a newly loaded plugin, then runs console
 * lines against the server and hands back what they printed. Each run swaps System.out for a
 * buffer; player and read let tests check server state and the plugin's files afterwards.
 */
package peldedor.finaladmin;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.stream.Stream;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPluginLoader;

/**
 * The stand-in server with the plugin loaded from target/classes as the README's start loads its
 * jar, in a fresh plugins/finaladmin folder (optionally holding the given config.yml lines).
 */
class TestServer {

    /**
     * Constructing the Server sets Bukkit's static server, so the newest TestServer is the one
     * every static Bukkit call sees.
     */
    final Server server = new Server();

    TestServer(String... configLines) throws Exception {
        Path folder = Path.of("plugins/finaladmin");
        if (Files.exists(folder)) {
            try (Stream<Path> files = Files.walk(folder)) {
                // Reverse order deletes the deepest paths first, so each folder is empty before
                // its own delete.
                files.sorted(Comparator.reverseOrder()).forEach(f -> f.toFile().delete());
            }
        }
        // Without lines no config.yml exists, so the plugin writes its defaults on enable.
        if (configLines.length > 0) {
            Files.createDirectories(folder);
            Files.write(folder.resolve("config.yml"), String.join("\n", configLines).getBytes(StandardCharsets.UTF_8));
        }
        run(() -> JavaPluginLoader.load(new File("classes")));
    }

    /** Runs console lines as the start reads them; returns what they printed. */
    String run(String... lines) throws Exception {
        return run(() -> {
            for (String line : lines) {
                server.run(line);
            }
            return null;
        });
    }

    private String run(java.util.concurrent.Callable<?> work) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream console = System.out;
        // The buffer is flushed on each println, and the finally restores the console even when
        // the work throws.
        System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
        try {
            work.call();
        } finally {
            System.setOut(console);
        }
        return out.toString(StandardCharsets.UTF_8);
    }

    Player player(String name) {
        return Bukkit.getPlayer(name);
    }

    static String read(String file) throws IOException {
        return Files.readString(Path.of("plugins/finaladmin", file));
    }
}
