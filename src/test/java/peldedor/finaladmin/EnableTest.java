/*
 * Loads the plugin into a fresh folder and checks the defaults it writes to config.yml, that every
 * command gets an executor, and that the per-listener and per-command switches in config.yml turn
 * features off.
 */
package peldedor.finaladmin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.bukkit.command.Command;
import org.junit.jupiter.api.Test;

class EnableTest {

    @Test
    void firstEnableWritesDefaultsAndRegistersEveryCommand() throws Exception {
        TestServer s = new TestServer();
        List<String> config = TestServer.read("config.yml").lines().toList();
        assertEquals("ALL: 1", config.get(0));
        // One "ALL: 1" line plus 22 switches, each of them "0", makes the 23 lines.
        assertEquals(23, config.size());
        assertTrue(config.contains("AdminToolsGUI: 0"));
        config.subList(1, config.size()).forEach(line -> assertTrue(line.endsWith(": 0"), line));
        // Server.dispatch skips a command without an executor and answers "Unknown command", so
        // each of the 19 must have one.
        assertEquals(19, s.server.commands.size());
        for (Command command : s.server.commands) {
            assertNotNull(command.getExecutor(), command.getName());
        }
    }

    @Test
    void listenersFollowTheConfigSwitches() throws Exception {
        // With PlayerJoinEvent off, the server's own join text is printed and the plugin's "[+]"
        // line never appears.
        TestServer s = new TestServer("ALL: 0", "PlayerJoinEvent: 0");
        String out = s.run("join Alex");
        assertTrue(out.contains("§eAlex joined the game"), out);
        assertFalse(out.contains("[§a+§e]"), out);
    }

    @Test
    void commandsFollowTheConfigSwitches() throws Exception {
        TestServer s = new TestServer("ALL: 0", "FlyCommand: 0");
        String out = s.run("join Alex", "op Alex", "Alex: /fly");
        assertTrue(out.contains("[Alex] §cThis command isn't executable. Check config.yml to enable it!"), out);
        // Each TestServer rewrites the folder, so this second server starts from its own config
        // with FlyCommand on.
        s = new TestServer("ALL: 0", "FlyCommand: 1");
        out = s.run("join Alex", "op Alex", "Alex: /fly");
        assertTrue(out.contains("[Alex] §aYou can fly right now!"), out);
    }

    @Test
    void joinAndQuitMessages() throws Exception {
        TestServer s = new TestServer();
        // The quit line must still show Alex after /nick Boss.
        String out = s.run("join Alex", "Alex: /nick Boss", "quit Alex");
        assertTrue(out.contains("§e[§a+§e] §eAlex"), out);
        assertTrue(out.contains("§e[§c-§e] §eAlex"), out);
    }
}
