package dnsconf;

/**
 * A DnsConfig being filled in field by field, as the feed's updaters write into it.
 */
public final class MutableDnsConfig extends DnsConfig {
}
