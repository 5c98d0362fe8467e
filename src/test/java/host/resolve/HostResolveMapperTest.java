/*
 * Checks that HostResolveMapper turns a list of IPs and a DNS query into host entries. Each entry
 * carries the client's port and the same query object, and no port gives no entries.
 */
package host.resolve;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import address.IpHostScheme;
import entries.HostEntry;
import io.reactivex.rxjava3.core.Single;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import pairs.ViewHolderAction;

public class HostResolveMapperTest {

    /**
     * Builds a client on an IP scheme with the given port, then maps two IPs with the query and
     * blocks on the Single for the list.
     */
    static List<?> entries(Integer port, DnsQuery query) {
        HostClient client = new HostClient(new IpHostScheme(), port, null);
        ViewHolderAction pair = new ViewHolderAction(Arrays.asList("192.0.2.10", "192.0.2.11"), query);
        return (List<?>) ((Single<?>) new HostResolveMapper(client, 0).apply(pair)).blockingGet();
    }

    @Test
    public void eachIpBecomesAnEntryOnTheSettingsPortWithTheQuery() {
        DnsQuery query = new DnsQuery(2, "api.example.test");
        List<?> entries = entries(443, query);

        assertEquals(2, entries.size());
        HostEntry second = (HostEntry) entries.get(1);
        assertEquals("192.0.2.11", second.address);
        assertEquals(443, second.port);
        assertSame(query, second.query);
        // With a null port the mapper is expected to give an empty list.
        assertTrue(entries(null, query).isEmpty());
    }
}
