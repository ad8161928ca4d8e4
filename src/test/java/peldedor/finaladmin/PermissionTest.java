/*
 * Grants, lists, removes and clears fa.* permissions with /permission and checks their effect on
 * /fly and on the listing.
 */
package peldedor.finaladmin;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class PermissionTest {

    @Test
    void addListRemoveAndClear() throws Exception {
        TestServer s = new TestServer();
        String out = s.run("join Alex", "op Alex", "join Bob", "Alex: /permission add Bob fa.fly",
                "Alex: /permission add Bob fa.permission", "Bob: /permission", "Bob: /fly");
        assertTrue(out.contains("[Bob] §aPermissions: [fa.fly, fa.permission]"), out);
        assertTrue(out.contains("[Bob] §aYou can fly right now!"), out);
        out = s.run("Alex: /permission remove Bob fa.fly", "Bob: /fly", "Bob: /permission");
        assertTrue(out.contains("[Bob] §cYou don't have any permissions"), out);
        assertTrue(out.contains("[Bob] §aPermissions: [fa.permission]"), out);
        // Removing fa.fly from Alex blocks /fly even though Alex is an op, and clearing the node
        // gives it back; "add Bob" without a node prints the usage.
        out = s.run("Alex: /permission remove Alex fa.fly", "Alex: /fly", "Alex: /permission clear Alex fa.fly",
                "Alex: /fly", "Alex: /permission add Bob");
        assertTrue(out.contains("[Alex] §cYou don't have any permissions"), out);
        assertTrue(out.contains("[Alex] §acleared 'fa.fly' on Alex\n[Alex] §aYou can fly right now!"), out);
        assertTrue(out.contains("[Alex] §c/permission <add/remove/clear>"), out);
    }
}
