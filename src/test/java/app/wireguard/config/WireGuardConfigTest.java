/*
 * Tests WireGuardConfig.parse on config text read from memory. GOOD is a valid two-section config
 * with a comment line, a trailing comment on AllowedIPs, and key and section names in mixed case;
 * the first test checks every parsed field from it. The second test derives broken variants from
 * GOOD and expects each one to throw ConfigParseException.
 */
package app.wireguard.config;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayInputStream;
import java.util.Arrays;
import org.junit.Test;

public class WireGuardConfigTest {
    /**
     * Its parsed form must be 32 bytes, each equal to 1, as the first test checks; it serves as
     * both the private and the public key.
     */
    private static final String KEY = "AQEBAQEBAQEBAQEBAQEBAQEBAQEBAQEBAQEBAQEBAQE=";
    private static final String GOOD = "# tunnel\n[Interface]\nPrivateKey = " + KEY + "\naddress = 127.0.0.1/32\nDNS = 127.0.0.1\n\n"
            + "[peer]\nPublicKey = " + KEY + "\nEndpoint = 127.0.0.1:51820\nAllowedIPs = 127.0.0.1/32 # loopback\n";

    private static WireGuardConfig parse(String text) throws Exception {
        // The text is all ASCII, so the platform charset that getBytes uses does not change it.
        return WireGuardConfig.parse(new ByteArrayInputStream(text.getBytes()));
    }

    @Test
    public void readsTheStandardForm() throws Exception {
        WireGuardConfig config = parse(GOOD);
        byte[] key = new byte[32];
        Arrays.fill(key, (byte) 1);
        assertArrayEquals(key, config.privateKey);
        assertEquals(Arrays.asList("127.0.0.1/32"), config.addresses);
        assertEquals(Arrays.asList("127.0.0.1"), config.dns);
        assertEquals(1, config.peers.size());
        assertArrayEquals(key, config.peers.get(0).publicKey);
        assertEquals("127.0.0.1:51820", config.peers.get(0).endpoint);
        // The trailing comment after AllowedIPs must not become part of the value.
        assertEquals(Arrays.asList("127.0.0.1/32"), config.peers.get(0).allowedIps);
    }

    @Test
    public void rejectsMissingSectionUnknownKeyAndBadValues() {
        // Each variant breaks GOOD in one place, so each rejection is caused by that change alone.
        String[] bad = {
                GOOD.substring(0, GOOD.indexOf("[peer]")),                       // no [Peer]
                GOOD.substring(GOOD.indexOf("[peer]")),                           // no [Interface]
                GOOD.replace("DNS", "Colour"),                                     // unknown key
                GOOD.replace("PrivateKey = " + KEY, "PrivateKey = AQEB"),          // key not 32 bytes
                GOOD.replace("address = 127.0.0.1/32", "Address = 127.0.0.300/32"), // bad address
                GOOD.replace("127.0.0.1/32 #", "127.0.0.1/33 #"),                  // bad prefix
                GOOD.replace(":51820", ":port"),                                    // bad endpoint
        };
        for (String text : bad) {
            // The variant text is the assertion message, so a failure shows which variant parsed
            // without error.
            assertThrows(text, ConfigParseException.class, () -> parse(text));
        }
    }
}
