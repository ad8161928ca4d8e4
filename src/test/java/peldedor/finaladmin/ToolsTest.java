package peldedor.finaladmin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class ToolsTest {

    @Test
    void pickedChatColourColoursTheNextLine() throws Exception {
        TestServer s = new TestServer();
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
}
