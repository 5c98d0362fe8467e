/*
 * A mutable holder whose public fields are filled one at a time. Each apply method overwrites its
 * single field with the value given, null included, and nothing checks or combines the fields.
 */
package app.dns;

import dnsconf.DnsConfig;

import servers.ServerConfig;

/**
 * Collects the DNS settings that the feed requests deliver.
 */
public class DnsSettingsBuilder {
    public DnsConfig dnsConfig;
    public ServerConfig serverConfig;
    public endpoints.EndpointInfo endpointInfo;
    public app.http.HttpRequestData httpRequest;
    public sessions.SessionInfo sessionInfo;
    public dnsconf.TokenInfo token;

    public void applyToken(dnsconf.TokenInfo token) {
        this.token = token;
    }

    public void applyDnsConfig(DnsConfig config) {
        this.dnsConfig = config;
    }

    public void applyServerConfig(ServerConfig config) {
        this.serverConfig = config;
    }
}
