package address;

import java.util.List;

/**
 * Hosts found by their names: each name in hosts is looked up in DNS.
 */
public final class RegularHostScheme extends resolver.ResolverOptions {
    public final List<String> hosts;

    public RegularHostScheme(List<String> hosts) {
        this.hosts = hosts;
    }
}
