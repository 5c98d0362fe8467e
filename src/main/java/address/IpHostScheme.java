package address;

/**
 * Hosts given by their IP addresses: the request carries them, no lookup is needed.
 */
public final class IpHostScheme extends resolver.ResolverOptions {
}
