/*
 * Checks that /cage toggles: while Bob is caged his move line is cancelled, a second /cage frees
 * him, and Bob himself is refused for lacking permissions.
 */
package peldedor.finaladmin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class CageTest {

    @Test
    void cageHoldsThePlayerUntilReleased() throws Exception {
        TestServer s = new TestServer();
        String out = s.run("join Alex", "op Alex", "join Bob", "move Bob 3 64 3", "Alex: /cage Bob", "move Bob 5 64 5");
        assertTrue(out.contains("[Alex] §cYou caged Bob"), out);
        // Server.run teleports only when no listener cancelled PlayerMoveEvent, so X staying at 3
        // proves the cancel.
        assertEquals(3, s.player("Bob").getLocation().getX());
        out = s.run("Alex: /cage Bob", "move Bob 5 64 5", "Bob: /cage");
        assertTrue(out.contains("[Alex] §cYou released Bob"), out);
        assertEquals(5, s.player("Bob").getLocation().getX());
        assertTrue(out.contains("[Bob] §cYou don't have any permissions"), out);
    }
}
