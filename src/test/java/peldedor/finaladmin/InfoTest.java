/*
 * Checks that /fainfo gives ops a bold heading and others a plain one, that only an op's "update"
 * deletes plugins/finaladmin, and that running it again with the folder gone prints no exception.
 */
package peldedor.finaladmin;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.junit.jupiter.api.Test;

class InfoTest {

    @Test
    void opsGetTheFullTextAndCanResetTheFolder() throws Exception {
        TestServer s = new TestServer();
        String out = s.run("join Alex", "op Alex", "join Bob", "Alex: /fainfo", "Bob: /fainfo", "Bob: /fainfo update");
        assertTrue(out.contains("[Alex] §6§lInfos §8§l| §6§lFinalAdmin"), out);
        assertTrue(out.contains("[Bob] §6Infos §8| §6FinalAdmin"), out);
        assertTrue(new File("plugins/finaladmin/data.yml").exists());
        s.run("Alex: /fainfo update");
        assertFalse(new File("plugins/finaladmin").exists());
        out = s.run("Alex: /fainfo update");
        assertFalse(out.contains("Exception"), out);
    }
}
