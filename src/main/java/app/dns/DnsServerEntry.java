/*
 * Holds a DNS server's address and port together with its ServerConfig, all final.
 */
package app.dns;

import servers.ServerConfig;

public final class DnsServerEntry {
    public final int port;
    public final String address;
    public final ServerConfig config;

    public DnsServerEntry(int port, String address, ServerConfig config) {
        this.port = port;
        this.address = address;
        this.config = config;
    }
}
