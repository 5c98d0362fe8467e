package dns;

import dnsmessage.DnsQuestion;

/**
 * A DNS question as it is sent: the name and record type, and whether the query carries the EDNS
 * extension (then extension is the UDP payload size it advertises).
 */
public final class DnsQuery extends DnsQuestion implements app.request.RequestArgs {
    public final Integer extension;

    public DnsQuery(String name, DnsType type, Integer extension) {
        super(name, type);
        this.extension = extension;
    }
}
