package app.dns;

import dnsrecords.DnsRecord;

/**
 * Reads the data of one answer record of a known type; null skips the record.
 */
public interface RecordParser {
    DnsRecord parse(String name, int ttl, byte[] data);
}
