/*
 * Checks that RegularHostResolver looks up the scheme's hosts and pairs the result with a DNS
 * query. A regular scheme gives version 0 and an alternate scheme version 1. An empty host list is
 * refused when the resolver is built.
 */
package host.resolve;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import address.AlternateHostScheme;
import address.RegularHostScheme;
import app.image2.ImageRequest;
import app.model3.Attachment;
import java.util.Collections;
import java.util.List;
import lookup.LookupFactory;
import org.junit.Test;
import pairs.ViewHolderAction;

public class RegularHostResolverTest {

    @Test
    public void resolvesTheSchemesHostsWithAQueryOfItsKind() {
        List<String> hosts = Collections.singletonList("localhost");
        // The request's name is not what gets resolved; the hosts come from the scheme, as the
        // localhost domain below shows.
        Attachment request = new Attachment("ignored", null, null);
        ViewHolderAction regular = (ViewHolderAction) new RegularHostResolver(new RegularHostScheme(hosts), new LookupFactory())
                .resolve(request).blockingGet();
        ViewHolderAction alternate = (ViewHolderAction) new RegularHostResolver(new AlternateHostScheme(hosts), new LookupFactory())
                .resolve(request).blockingGet();

        // localhost is expected to resolve to at least one address.
        assertFalse(((List<?>) regular.first).isEmpty());
        assertEquals(0, ((DnsQuery) regular.second).version);
        assertEquals("localhost", ((DnsQuery) regular.second).domain);
        assertEquals(1, ((DnsQuery) alternate.second).version);
        // An empty host list fails in the constructor, before any resolve call.
        assertThrows(ImageRequest.class, () -> new RegularHostResolver(new RegularHostScheme(Collections.emptyList()), new LookupFactory()));
    }
}
