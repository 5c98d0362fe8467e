package dnsconf;

/**
 * DNS settings as the feed requests carry them: the config text and its raw bytes. Each one is
 * made by copyOf, so each is a MutableDnsConfig the feed's updaters can write into.
 */
public abstract class DnsConfig {
    public String text;
    public byte[] data;

    /** An editable copy of the config (an empty one for null); the bytes are shared. */
    public static DnsConfig copyOf(DnsConfig config) {
        MutableDnsConfig copy = new MutableDnsConfig();
        if (config != null) {
            copy.text = config.text;
            copy.data = config.data;
        }
        return copy;
    }
}
