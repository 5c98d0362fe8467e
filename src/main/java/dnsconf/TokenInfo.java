package dnsconf;

/**
 * The token a DNS server entry is reached with, as its settings loader gives it: the request for
 * its host with that host's certificate pins (app.image2.ImageRequest).
 */
public interface TokenInfo {
}
