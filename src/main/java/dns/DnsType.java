package dns;

/**
 * DNS record types, with their codes on the wire.
 */
public enum DnsType {
    A(1),
    AAAA(28),
    HTTPS(65);

    public final int code;

    DnsType(int code) {
        this.code = code;
    }
}
