/*
 * Picks a HostResolver for the given address scheme when constructed, and keeps it with a
 * HostSettings built from the same scheme and port. lookup() runs that resolver on the calling
 * thread. It calls resolve with an Attachment whose three arguments are null, blocks on the
 * returned single, and casts the tuple's first element to the address list.
 */
package host.resolve;

import address.AlternateHostScheme;
import address.HostAddressScheme;
import address.IpHostScheme;
import address.RegularHostScheme;

import components.HostComponent;

import lookup.LookupFactory;

public final class HostClient extends HostComponent implements dns.DnsResolver {
    public final HostResolver resolver;

    public final HostSettings settings;

    public HostClient(HostAddressScheme scheme, Integer port, LookupFactory dnsResolverFactory) {
        HostResolver hostResolver;
        // The checks run in order, so the first matching type decides. Any other scheme type
        // throws IllegalArgumentException, and a null scheme fails on getClass() while the message
        // is built.
        if (scheme instanceof AlternateHostScheme) {
            hostResolver = new RegularHostResolver((AlternateHostScheme) scheme, dnsResolverFactory);
        } else if (scheme instanceof IpHostScheme) {
            hostResolver = new IpAddressResolver();
        } else if (scheme instanceof RegularHostScheme) {
            hostResolver = new RegularHostResolver((RegularHostScheme) scheme, dnsResolverFactory);
        } else {
            throw new IllegalArgumentException("Unknown host address scheme: " + scheme.getClass());
        }
        this.resolver = hostResolver;
        this.settings = new HostSettings(scheme, port);
    }

    /** The addresses the resolver finds for the scheme's hosts (its result pairs them with the query). */
    @Override
    public java.util.List<String> lookup() {
        return (java.util.List<String>) ((tuples.Tuple) resolver.resolve(new app.model3.Attachment(null, null, null)).blockingGet()).first;
    }
}
