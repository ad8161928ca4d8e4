package peldedor.finaladmin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.Location;
import org.junit.jupiter.api.Test;

class PlacesTest {

    static void assertAt(Location at, double x, double y, double z) {
        assertEquals(x + " " + y + " " + z, at.getX() + " " + at.getY() + " " + at.getZ());
    }

    @Test
    void lobbyIsSetUsedAndCanBeAtZEqualZero() throws Exception {
        TestServer s = new TestServer();
        String out = s.run("join Alex", "op Alex", "Alex: /lobby", "move Alex 10 64 0", "Alex: /lobby set",
                "move Alex 50 64 50", "Alex: /lobby", "Alex: /lobby delete");
        assertTrue(out.contains("[Alex] §cNo lobby has been set yet"), out);
        assertTrue(out.contains("[Alex] §aTeleported to the Lobby!"), out);
        assertTrue(out.contains("[Alex] §cGo to config and disable (set to 0) The Lobby function!"), out);
        assertAt(s.player("Alex").getLocation(), 10, 64, 0);
    }
}
