package lookup;

import dns.HostLookup;

import java.util.List;

/**
 * Makes the DNS lookup of a host scheme's names.
 */
public class LookupFactory {
    public HostLookup create(List<String> hosts) {
        return new HostLookup(hosts);
    }
}
