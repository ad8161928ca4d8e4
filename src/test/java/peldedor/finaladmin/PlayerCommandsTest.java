package peldedor.finaladmin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class PlayerCommandsTest {

    @Test
    void healOneselfOrAnother() throws Exception {
        TestServer s = new TestServer();
        String out = s.run("join Alex", "op Alex", "join Bob", "Alex: /heal", "hurt Alex 3", "Alex: /heal", "hurt Bob 4",
                "Alex: /heal Bob");
        assertTrue(out.contains("[Alex] §cYour health and food are full\n[Alex] §aHealed!"), out);
        assertTrue(out.contains("[Bob] §aAlex Healed you!\n[Alex] §aYou healed Bob"), out);
        assertEquals(20, s.player("Alex").getHealth());
        assertEquals(20, s.player("Bob").getHealth());
    }
}
