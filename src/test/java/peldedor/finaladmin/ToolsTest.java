/*
 * Walks the /tools menus by clicking slots: the chat colour picker, the player list that opens a
 * profile, and the back buttons to Admin Tools.
 */
package peldedor.finaladmin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class ToolsTest {

    @Test
    void pickedChatColourColoursTheNextLine() throws Exception {
        TestServer s = new TestServer();
        // Slot 0 opens the colour menu and slot 0 there picks lime; picking it again is refused,
        // and slot 4 picks red for the next line.
        String out = s.run("join Alex", "op Alex", "Alex: /tools", "click Alex 0", "click Alex 0", "Alex: hello",
                "Alex: /tools", "click Alex 0", "click Alex 0", "Alex: /tools", "click Alex 0", "click Alex 4", "Alex: hi");
        assertTrue(out.contains("[Alex] §aYou got: §aLIME CHAT COLOR\n§a<Alex> hello"), out);
        assertTrue(out.contains("[Alex] §cYou already have that!"), out);
        assertTrue(out.contains("§c<Alex> hi"), out);
        s.run("Alex: /tools", "click Alex 0", "click Alex 8");
        assertEquals("§cAdmin Tools", s.player("Alex").getOpenView().getTitle());
        out = s.run("join Bob", "Bob: /tools");
        assertTrue(out.contains("[Bob] §cYou don't have any permissions"), out);
    }

    @Test
    void playerProfilesListsEveryoneAndOpensTheirProfile() throws Exception {
        TestServer s = new TestServer();
        String out = s.run("join Alex", "op Alex", "join Bob", "Alex: /tools", "click Alex 1");
        // Players are listed in join order, Alex then Bob, each with whether they are op.
        assertTrue(out.contains("[Alex] opens §cPlayer Profiles\n  0: PLAYER_HEAD \"Alex\" [§cIs OP: §4YES"), out);
        assertTrue(out.contains("  1: PLAYER_HEAD \"Bob\" [§cIs OP: §4NO"), out);
        out = s.run("click Alex 1");
        assertTrue(out.contains("[Alex] opens §cProfile\n  0: PLAYER_HEAD \"§aBob's profile\""), out);
        // Slot 44 of the player list returns to Admin Tools, as slot 8 does in the colour menu.
        s.run("Alex: /tools", "click Alex 1", "click Alex 44");
        assertEquals("§cAdmin Tools", s.player("Alex").getOpenView().getTitle());
    }
}
