package peldedor.finaladmin;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class BanTest {

    @Test
    void unbanLiftsTheBan() throws Exception {
        TestServer s = new TestServer();
        s.run("join Alex", "op Alex", "join Bob", "Alex: /ban Bob cheating");
        String out = s.run("Alex: /unban Bob", "join Bob", "Alex: /unban Bob", "Alex: /unban");
        assertTrue(out.contains("[Alex] §cBob§a is not banned anymore"), out);
        assertTrue(out.contains("§e[§a+§e] §eBob"), out);
        assertTrue(out.contains("[Alex] §cBob is not banned"), out);
        assertTrue(out.contains("[Alex] §c/unban <player>"), out);
    }
}
