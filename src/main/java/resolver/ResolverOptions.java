package resolver;

import address.HostAddressScheme;

/**
 * The resolver options a DNS scheme carries: one of the host address schemes (regular,
 * alternate or IP), which picks the resolver of the request's HostClient.
 */
public abstract class ResolverOptions extends HostAddressScheme {
}
