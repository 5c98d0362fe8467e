/*
 * Holds a DNS message with the DnsClient it belongs to and the host name, as three final fields.
 */
package app.dns;

import dnsmessage.DnsMessage;

public final class DnsPendingQuery {
    public final DnsMessage message;
    public final DnsClient server;
    public final String host;

    public DnsPendingQuery(DnsMessage message, DnsClient server, String host) {
        this.message = message;
        this.server = server;
        this.host = host;
    }
}
