/*
 * Checks that HostClient picks its resolver by the type of address scheme: an IP scheme gets
 * IpAddressResolver, a regular host scheme gets RegularHostResolver, and any other scheme is
 * refused with IllegalArgumentException.
 */
package host.resolve;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import address.HostAddressScheme;
import address.IpHostScheme;
import address.RegularHostScheme;
import java.util.Collections;
import lookup.LookupFactory;
import org.junit.Test;

public class HostClientTest {

    @Test
    public void theSchemePicksTheResolver() {
        assertTrue(new HostClient(new IpHostScheme(), 443, null).resolver instanceof IpAddressResolver);
        assertTrue(new HostClient(new RegularHostScheme(Collections.singletonList("localhost")), null, new LookupFactory()).resolver instanceof RegularHostResolver);
        assertThrows(IllegalArgumentException.class, () -> new HostClient(new HostAddressScheme() { }, 443, null));
    }
}
