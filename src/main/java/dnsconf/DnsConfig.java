package dnsconf;

/**
 * DNS settings as the feed requests carry them: the config text and its raw bytes.
 */
public class DnsConfig {
    public String text;
    public byte[] data;
}
