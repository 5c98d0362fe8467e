package address;

import java.util.List;

/**
 * The alternate host names, looked up in DNS like the regular ones.
 */
public final class AlternateHostScheme extends resolver.ResolverOptions {
    public final List<String> hosts;

    public AlternateHostScheme(List<String> hosts) {
        this.hosts = hosts;
    }
}
