package dnsconf;

/**
 * The token a DNS server entry is reached with, as its settings loader gives it.
 */
public final class TokenInfo {
    public final String value;

    public TokenInfo(String value) {
        this.value = value;
    }
}
