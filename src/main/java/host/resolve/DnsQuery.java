/*
 * Holds, in final fields, an integer version and a domain name.
 */
package host.resolve;

public final class DnsQuery {
    public final int version;

    public final String domain;

    public DnsQuery(int version, String domain) {
        this.version = version;
        this.domain = domain;
    }
}
