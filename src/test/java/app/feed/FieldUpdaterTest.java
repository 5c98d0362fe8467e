/*
 * Checks that FieldUpdater writes a value into the builder's DNS config field chosen by its kind,
 * creating the config first when the builder has none.
 */
package app.feed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import app.dns.DnsSettingsBuilder;

import org.junit.Test;

public class FieldUpdaterTest {
    @Test
    public void kindPicksTheConfigFieldAndCreatesTheConfigFirst() {
        DnsSettingsBuilder store = new DnsSettingsBuilder();
        new FieldUpdater(store, 5).accept("text");
        byte[] bytes = {1, 2};
        // Kind 5 sets text and kind 7 sets data; the second call reuses the config the first one
        // created.
        new FieldUpdater(store, 7).accept(bytes);
        // Changing the caller's array afterwards must not reach the stored data, which is a
        // separate array.
        bytes[0] = 9;
        assertEquals("text", store.dnsConfig.text);
        assertArrayEquals(new byte[] {1, 2}, store.dnsConfig.data);
        assertNotSame(bytes, store.dnsConfig.data);
    }
}
