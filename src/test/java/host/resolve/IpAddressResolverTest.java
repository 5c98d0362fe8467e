/*
 * Checks that IpAddressResolver passes a request's IP list straight through, paired with a DNS
 * query for the request's name, and that a blank name fails.
 */
package host.resolve;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import app.image2.ImageRequest;
import app.model3.Attachment;
import pairs.ViewHolderAction;

public class IpAddressResolverTest {

    @Test
    public void resolvesTheRequestsIpsWithAQueryForItsName() {
        List<String> ips = Arrays.asList("192.0.2.10", "192.0.2.11");
        ViewHolderAction result = (ViewHolderAction) new IpAddressResolver()
                .resolve(new Attachment("api.example.test", ips, null)).blockingGet();

        // The list is handed back as the same object, and the query carries the request's name
        // with version 2.
        assertSame(ips, result.first);
        DnsQuery query = (DnsQuery) result.second;
        assertEquals("api.example.test", query.domain);
        assertEquals(2, query.version);
    }

    @Test
    public void blankNameFailsTheLookup() {
        // A name of only spaces makes the Single fail with ImageRequest when it is read.
        assertThrows(ImageRequest.class, () -> new IpAddressResolver()
                .resolve(new Attachment("  ", Arrays.asList("192.0.2.10"), null)).blockingGet());
    }
}
