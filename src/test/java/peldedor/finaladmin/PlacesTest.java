/*
 * Covers /spawn, /lobby and /there: setting and using each place, refusing a player without
 * permissions, and putting respawns at the spawn, including a respawn that arrives with its own
 * location.
 */
package peldedor.finaladmin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.junit.jupiter.api.Test;

class PlacesTest {

    /**
     * Comparing one joined string shows all three coordinates on failure; 7, 64, -4 becomes "7.0
     * 64.0 -4.0" and must match exactly.
     */
    static void assertAt(Location at, double x, double y, double z) {
        assertEquals(x + " " + y + " " + z, at.getX() + " " + at.getY() + " " + at.getZ());
    }

    @Test
    void spawnSetTeleportAndRespawn() throws Exception {
        TestServer s = new TestServer();
        String out = s.run("join Alex", "op Alex", "join Bob", "move Alex 7.5 64 -3.2", "Alex: /spawn set", "Bob: /spawn set",
                "move Alex 40 64 40", "Alex: /spawn", "respawn Bob");
        // The spawn is stored in whole blocks: 7.5 floors to 7 and -3.2 floors to -4.
        assertTrue(out.contains("[Alex] §aMade new spawn (§27 64 -4§a)"), out);
        assertTrue(out.contains("[Bob] §cYou don't have any permissions"), out);
        assertTrue(out.contains("[Alex] §aWelcome at the spawn!"), out);
        assertAt(s.player("Alex").getLocation(), 7, 64, -4);
        assertAt(s.player("Bob").getLocation(), 7, 64, -4);
        // A respawn event carrying a bed location is fired straight at the listeners, which must
        // replace it with the spawn.
        PlayerRespawnEvent bed = new PlayerRespawnEvent(s.player("Bob"), new Location(null, 30, 64, 30));
        Bukkit.getServer().getPluginManager().callEvent(bed);
        assertAt(bed.getRespawnLocation(), 7, 64, -4);
    }

    @Test
    void lobbyIsSetUsedAndCanBeAtZEqualZero() throws Exception {
        TestServer s = new TestServer();
        // The lobby is set at z 0, so a zero coordinate must still count as a set lobby; /lobby
        // delete is answered with the config hint.
        String out = s.run("join Alex", "op Alex", "Alex: /lobby", "move Alex 10 64 0", "Alex: /lobby set",
                "move Alex 50 64 50", "Alex: /lobby", "Alex: /lobby delete");
        assertTrue(out.contains("[Alex] §cNo lobby has been set yet"), out);
        assertTrue(out.contains("[Alex] §aTeleported to the Lobby!"), out);
        assertTrue(out.contains("[Alex] §cGo to config and disable (set to 0) The Lobby function!"), out);
        assertAt(s.player("Alex").getLocation(), 10, 64, 0);
    }

    @Test
    void thereLandsOnTheBlockLookedAt() throws Exception {
        TestServer s = new TestServer();
        // Yaw 0 with pitch 45 looks ahead along +Z and down; the player must end on 0 64 2.
        String out = s.run("join Alex", "op Alex", "move Alex 0.5 64 0.5 0 45", "Alex: /there");
        assertTrue(out.contains("[Alex] §aTeleported"), out);
        assertAt(s.player("Alex").getLocation(), 0, 64, 2);
    }
}
