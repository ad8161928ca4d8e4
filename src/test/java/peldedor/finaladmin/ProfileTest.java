/*
 * Opens a player's profile as Alex and checks that its buttons act on the player the profile
 * shows, not on whoever clicks, down to the ban button kicking Bob.
 */
package peldedor.finaladmin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

class ProfileTest {

    @Test
    void profileButtonsActOnTheProfilesPlayer() throws Exception {
        TestServer s = new TestServer();
        String out = s.run("join Alex", "op Alex", "join Bob", "Bob: /profile", "Alex: /profile Bob");
        assertTrue(out.contains("[Bob] §cYou don't have any permissions"), out);
        assertTrue(out.contains("[Alex] opens §cProfile\n  0: PLAYER_HEAD \"§aBob's profile\""), out);
        Player alex = s.player("Alex"), bob = s.player("Bob");
        // Only Alex gets a view; Bob's stays null.
        assertEquals(null, bob.getOpenView(), out);
        s.run("click Alex 20", "click Alex 20");
        // Slot 20 raises the level by one per click; one click on slot 21 takes Bob from 2 back to
        // 0.
        assertEquals(2, bob.getLevel());
        s.run("click Alex 21");
        assertEquals(0, bob.getLevel());
        s.run("Alex: /profile Alex", "click Alex 20", "Alex: /profile Bob", "click Alex 21");
        // Slot 20 on Alex's own profile gives Alex level 1, and slot 21 on Bob's profile then
        // leaves Alex at 1.
        assertEquals(1, alex.getLevel());
        out = s.run("click Alex 23", "move Bob 4 64 4", "move Alex 2 64 2");
        assertTrue(out.contains("[Alex] §cBob caged"), out);
        // Slot 23 cages Bob, so his move is cancelled and he stays at X 0 while Alex moves freely.
        assertEquals(0, bob.getLocation().getX());
        assertEquals(2, alex.getLocation().getX());
        s.run("hurt Bob 5", "click Alex 1", "click Alex 25");
        assertEquals(20, bob.getHealth());
        // Slot 1 heals Bob to 20 and slot 25 brings Alex to Bob's location.
        assertEquals(bob.getLocation(), alex.getLocation());
        s.run("click Alex 4");
        assertEquals(bob.getInventory(), alex.getOpenView().getTopInventory());
        out = s.run("Alex: /profile Bob", "click Alex 8");
        assertTrue(out.contains("Bob is kicked: §cbanned by an operator"), out);
        assertTrue(bob.isBanned());
        assertFalse(bob.isOnline());
    }
}
