package app.dns;

import dns.DnsType;

/**
 * A record type the client understands in responses, with the parser for its answer data.
 */
public final class RecordType {
    public final DnsType type;
    public final RecordParser parser;

    public RecordType(DnsType type, RecordParser parser) {
        this.type = type;
        this.parser = parser;
    }
}
