package dnsrecords;

/**
 * One answer record of a DNS response; ttl is in seconds.
 */
public class DnsRecord {
    public final String name;
    public final int ttl;

    public DnsRecord(String name, int ttl) {
        this.name = name;
        this.ttl = ttl;
    }
}
