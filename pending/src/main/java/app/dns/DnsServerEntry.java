package app.dns;

import transport.TransportConfig;

/**
 * Describes one DNS server by its address, port and transport configuration.
 */
public final class DnsServerEntry {
    public final int port;
    public final String address;
    public final TransportConfig config;

    public DnsServerEntry(int port, String address, TransportConfig config) {
        this.port = port;
        this.address = address;
        this.config = config;
    }
}
