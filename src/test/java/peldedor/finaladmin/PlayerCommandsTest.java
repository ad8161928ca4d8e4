/*
 * Checks the player commands through console lines: toggles, changes for oneself or a named
 * target, how the console and offline targets are answered, and what each command changes on the
 * Player objects.
 */
package peldedor.finaladmin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

class PlayerCommandsTest {

    @Test
    void flyToggles() throws Exception {
        TestServer s = new TestServer();
        // Two /fly lines toggle flight on then off, so the final check expects flight not allowed.
        String out = s.run("join Alex", "op Alex", "Alex: /fly", "Alex: /fly", "/fly");
        assertTrue(out.contains("[Alex] §aYou can fly right now!\n[Alex] §cYou cant fly anymore!"), out);
        assertTrue(out.contains("[console] §cYou are not a player"), out);
        assertFalse(s.player("Alex").getAllowFlight());
    }

    @Test
    void consoleIsToldItIsNotAPlayer() throws Exception {
        TestServer s = new TestServer();
        // Fourteen console commands, none of which may throw; exactly 13 "You are not a player"
        // replies are expected.
        String out = s.run("join Alex", "/cage", "/head Alex", "/nick Boss", "/heal", "/speed", "/fainfo", "/invsee Alex",
                "/lobby", "/permission", "/there", "/vanish", "/profile", "/spawn");
        assertFalse(out.contains("Exception"), out);
        // Splitting with limit -1 keeps trailing empty pieces, so pieces minus one counts every
        // occurrence: "xAyA" split on "A" gives 3 pieces, 2 matches.
        assertEquals(13, out.split("§cYou are not a player", -1).length - 1, out);
    }

    @Test
    void aTargetWhoIsNotOnlineIsReported() throws Exception {
        TestServer s = new TestServer();
        // Zed matches no online name, not even as a prefix, so each of the seven commands must
        // report the target offline once.
        String out = s.run("join Alex", "op Alex", "Alex: /cage Zed", "Alex: /ec Zed", "Alex: /nick Boss Zed",
                "Alex: /permission add Zed fa.fly", "Alex: /speed walk 0.5 Zed", "Alex: /there Zed", "Alex: /profile Zed");
        assertFalse(out.contains("Exception"), out);
        // The brackets are escaped because split takes a regular expression.
        assertEquals(7, out.split("\\[Alex\\] §cThis player isn't online!", -1).length - 1, out);
    }

    @Test
    void gamemodeForOneselfOrAnother() throws Exception {
        TestServer s = new TestServer();
        s.run("join Alex", "op Alex", "join Bob", "Alex: /gm creative");
        assertEquals(GameMode.CREATIVE, s.player("Alex").getGameMode());
        // "/gamemode 1" while already creative is refused; with a target only the number form
        // works, so "creative Bob" prints the usage and Bob stays in Survival from "0 Bob".
        String out = s.run("Alex: /gamemode 1", "Alex: /gm 1 Bob", "Alex: /gm 0 Bob", "Alex: /gm creative Bob",
                "Alex: /gm 1 Carl");
        assertTrue(out.contains("[Alex] §cYou are already in Creative mode"), out);
        assertTrue(out.contains("[Bob] §aYour gamemode has been changed to Survival\n[Alex] §aBob gamemode has been changed to Survival"), out);
        assertTrue(out.contains("[Alex] §c/gamemode(gm) <0,1,2,3> [<player>]\n[Alex] §cThis player is offline"), out);
        assertEquals(GameMode.SURVIVAL, s.player("Bob").getGameMode());
    }

    @Test
    void healOneselfOrAnother() throws Exception {
        TestServer s = new TestServer();
        // The first /heal finds health and food full; "hurt" lowers health by the amount, not
        // below 0, and a heal brings it back to 20.
        String out = s.run("join Alex", "op Alex", "join Bob", "Alex: /heal", "hurt Alex 3", "Alex: /heal", "hurt Bob 4",
                "Alex: /heal Bob");
        assertTrue(out.contains("[Alex] §cYour health and food are full\n[Alex] §aHealed!"), out);
        assertTrue(out.contains("[Bob] §aAlex Healed you!\n[Alex] §aYou healed Bob"), out);
        assertEquals(20, s.player("Alex").getHealth());
        assertEquals(20, s.player("Bob").getHealth());
    }

    @Test
    void headInvseeAndEnderchest() throws Exception {
        TestServer s = new TestServer();
        // Bob must be op to spawn the head; the inventory text lists slot 0 with the item's name,
        // lore and skull owner.
        s.run("join Alex", "op Alex", "join Bob", "op Bob", "Bob: /head Alex");
        assertTrue(s.player("Bob").getInventory().toString()
                .contains("0: PLAYER_HEAD \"§aAlex's head\" [§aSpawned by §cBob] owner Alex"));
        String out = s.run("Alex: /invsee Bob", "Alex: /invsee");
        assertTrue(out.contains("[Alex] opens Inventory\n  0: PLAYER_HEAD"), out);
        assertTrue(out.contains("[Alex] §aYou opened the inventory from §2Bob\n[Alex] §c/invsee <player>"), out);
        Player alex = s.player("Alex");
        // /enderchest opens Alex's own ender chest, and /ec with a name opens that player's.
        s.run("Alex: /enderchest");
        assertEquals(alex.getEnderChest(), alex.getOpenView().getTopInventory());
        s.run("Alex: /ec Bob");
        assertEquals(s.player("Bob").getEnderChest(), alex.getOpenView().getTopInventory());
    }

    @Test
    void vanishToggles() throws Exception {
        TestServer s = new TestServer();
        String out = s.run("join Alex", "op Alex", "Alex: /vanish", "show Alex");
        assertTrue(out.contains("invisible true, can pick up false, collidable false"), out);
        // The /v alias toggles back; an extra word after it prints the usage.
        out = s.run("Alex: /v", "show Alex", "Alex: /v now");
        assertTrue(out.contains("invisible false, can pick up true, collidable true"), out);
        assertTrue(out.contains("[Alex] §c/vanish (/v)"), out);
    }

    @Test
    void nickIsStoredShownAndAppliedOnJoin() throws Exception {
        TestServer s = new TestServer();
        // "boss" after "Boss" counts as the same nick, and the nick is saved in data.yml so Bob
        // gets Bobby back when he joins again.
        String out = s.run("join Alex", "op Alex", "join Bob", "Alex: /nick Boss", "Alex: /nick boss", "Alex: /nick Bobby Bob",
                "show Alex");
        assertTrue(out.contains("[Alex] §aYou are §2Boss§a now!\n[Alex] §cYou are already boss"), out);
        assertTrue(out.contains("[Alex] §2Bob§a is §2Bobby§a now!"), out);
        assertTrue(out.contains("display name Boss, list name Boss, custom name Boss"), out);
        assertTrue(TestServer.read("data.yml").contains("nick: Boss"));
        out = s.run("quit Bob", "join Bob");
        assertTrue(out.contains("§e[§a+§e] §eBobby"), out);
        assertEquals("Bobby", s.player("Bob").getDisplayName());
    }

    @Test
    void speedShowSetMaxResetAndBound() throws Exception {
        TestServer s = new TestServer();
        s.run("join Alex", "op Alex", "join Bob");
        Player alex = s.player("Alex");
        String out = s.run("Alex: /speed", "Alex: /speed walk 0.5", "Alex: /speed fly 0.3");
        // Before any change the speeds read 0.2 for walking and 0.1 for flying.
        assertTrue(out.contains("[Alex] §aWalk speed: §c0.2\n[Alex] §aFly speed: §c0.1"), out);
        assertEquals(0.5f, alex.getWalkSpeed());
        assertEquals(0.3f, alex.getFlySpeed());
        // "max" sets the fly speed to 1.
        s.run("Alex: /speed max");
        assertEquals(1f, alex.getFlySpeed());
        out = s.run("Alex: /speed walk fast");
        assertTrue(out.contains("[Alex] §c/speed <walk/fly/reset/max>"), out);
        // "reset" restores 0.2 and 0.1, then walk 2 is above the cap of 1 and is refused, leaving
        // walk at 0.2.
        out = s.run("Alex: /speed reset", "Alex: /speed walk 2", "Alex: /speed walk 0.4 Bob");
        assertEquals(0.2f, alex.getWalkSpeed());
        assertEquals(0.1f, alex.getFlySpeed());
        assertTrue(out.contains("[Alex] §cMax 1"), out);
        assertEquals(0.4f, s.player("Bob").getWalkSpeed());
    }
}
