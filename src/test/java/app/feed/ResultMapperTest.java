/*
 * Checks that ResultMapper kind 0 wraps a ServerConfig in a DnsServerEntry. The entry's port and
 * address come from the lookup's DnsQuery, and it keeps the very same config.
 */
package app.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.dns.DnsServerEntry;
import host.resolve.DnsQuery;
import pairs.ViewHolderAction;
import servers.ServerConfig;

import org.junit.Test;

public class ResultMapperTest {
    @Test
    public void wrapsEachServerConfigWithTheLookedUpQuery() {
        ViewHolderAction lookup = new ViewHolderAction(new String[]{"10.0.0.1"}, new DnsQuery(4, "example.test"));
        ServerConfig config = new ServerConfig("dns.example");

        DnsServerEntry entry = (DnsServerEntry) new ResultMapper(lookup, 0).apply(config);

        assertEquals(4, entry.port);
        assertEquals("example.test", entry.address);
        // The entry holds the given config instance itself.
        assertSame(config, entry.config);
    }
}
