package host;

import host.resolve.HostClient;
import host.resolve.HostResolveMapper;

/**
 * Turns the client's answer into its host entries, as the feed's requests do (HostResolveMapper of
 * the same kind).
 */
public final class DnsFilter implements ej.h_2 {
    public final HostClient client;
    public final int kind;

    public DnsFilter(HostClient client, int kind) {
        this.client = client;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        return new HostResolveMapper(client, kind).apply(value);
    }
}
