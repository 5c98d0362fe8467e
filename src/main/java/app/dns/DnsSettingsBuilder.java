package app.dns;

import dnsconf.DnsConfig;

/**
 * Collects the DNS settings that the feed requests deliver.
 */
public final class DnsSettingsBuilder {
    public DnsConfig dnsConfig;

    public void applyDnsConfig(DnsConfig config) {
        this.dnsConfig = config;
    }
}
