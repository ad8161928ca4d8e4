/*
 * Drives /ban and /unban through TestServer console lines and checks the printed text: the kick
 * reason with and without a reason word, the refusal when a banned name joins again, and the
 * replies for an offline target, a name not banned and a missing argument.
 */
package peldedor.finaladmin;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class BanTest {

    @Test
    void banKicksAndKeepsThePlayerOut() throws Exception {
        TestServer s = new TestServer();
        String out = s.run("join Alex", "op Alex", "join Bob", "join Carl", "Alex: /ban Bob", "join Bob",
                "Alex: /ban Carl cheating", "Alex: /ban Dave");
        // The kick message, the plugin's quit line and Alex's reply must come out in this order,
        // one right after another.
        assertTrue(out.contains("Bob is kicked: §cYou were banned by Alex\n§e[§c-§e] §eBob\n[Alex] §cBob was banned"), out);
        assertTrue(out.contains("Bob cannot join, banned: §cbanned by Alex"), out);
        assertTrue(out.contains("Carl is kicked: §cYou were banned by Alex | reason: cheating"), out);
        assertTrue(out.contains("[Alex] §cThis player isn't online!"), out);
        // "Ev" and "Fr" are only prefixes, yet Eve and Frank are refused afterwards, so a prefix
        // of an online name is enough to ban that player; the second ban comes from the console.
        out = s.run("join Eve", "Alex: /ban Ev", "join Eve", "join Frank", "/ban Fr", "join Frank");
        assertTrue(out.contains("Eve cannot join"), out);
        assertTrue(out.contains("Frank cannot join"), out);
        // Dave, reported offline above, is banned here from the console, and the kick text names
        // the banner as an operator.
        out = s.run("join Dave", "/ban Dave", "join Dave");
        assertTrue(out.contains("Dave is kicked: §cYou were banned by an operator"), out);
        assertTrue(out.contains("Dave cannot join"), out);
    }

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
