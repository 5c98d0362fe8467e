package dns;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

/**
 * Looks a list of host names up in DNS.
 */
public final class HostLookup implements DnsResolver, observables.ObservableHolder {
    public final List<String> hosts;

    public HostLookup(List<String> hosts) {
        this.hosts = hosts;
    }

    private int position;

    @Override
    public List<String> getItems() {
        return hosts;
    }

    /** The hosts one after another, starting over after the last. */
    @Override
    public synchronized Object next() {
        if (hosts.isEmpty()) {
            return null;
        }
        String host = hosts.get(position);
        position = (position + 1) % hosts.size();
        return host;
    }

    /** The addresses of every host, in the order of the hosts; a host with none fails the lookup. */
    @Override
    public List<String> lookup() throws UnknownHostException {
        List<String> addresses = new ArrayList<>();
        for (String host : hosts) {
            for (InetAddress address : InetAddress.getAllByName(host)) {
                addresses.add(address.getHostAddress());
            }
        }
        return addresses;
    }
}
