package entries;

import host.resolve.DnsQuery;

/**
 * One address a host is reached at: the IP address, its port (-1 until one is known) and the query
 * the address answers.
 */
public final class HostEntry {
    public String address;
    public int port;
    public DnsQuery query;

    @Override
    public String toString() {
        return address + ":" + port;
    }
}
