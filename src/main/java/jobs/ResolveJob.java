package jobs;

import dns.HostLookup;
import host.resolve.DnsQuery;
import host.resolve.RegularHostResolver;
import pairs.ViewHolderAction;

import java.util.concurrent.Callable;

/**
 * Resolves the hosts of a RegularHostResolver by kind: 12 for its regular scheme, 13 for its
 * alternate one. The result pairs the addresses found with the query for the first host, its
 * version 0 (regular) or 1 (alternate), as IpAddressResolver pairs given IPs with version 2.
 */
public final class ResolveJob implements Callable {
    public final RegularHostResolver resolver;
    public final int kind;

    public ResolveJob(RegularHostResolver resolver, int kind) {
        this.resolver = resolver;
        this.kind = kind;
    }

    @Override
    public Object call() throws Exception {
        HostLookup lookup = resolver.lookup;
        String firstHost = lookup.hosts.get(0);
        switch (kind) {
            case 12:
                return new ViewHolderAction(lookup.lookup(), new DnsQuery(0, firstHost));
            default:
                return new ViewHolderAction(lookup.lookup(), new DnsQuery(1, firstHost));
        }
    }
}
