package app.dns;

import dnsconf.DnsConfig;

import servers.ServerConfig;

/**
 * Collects the DNS settings that the feed requests deliver.
 */
public class DnsSettingsBuilder {
    public DnsConfig dnsConfig;
    public ServerConfig serverConfig;

    public void applyDnsConfig(DnsConfig config) {
        this.dnsConfig = config;
    }

    public void applyServerConfig(ServerConfig config) {
        this.serverConfig = config;
    }
}
