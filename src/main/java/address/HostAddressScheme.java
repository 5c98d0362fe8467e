package address;

import schemes.BaseScheme;

/**
 * Base of the schemes that say how a host address is found.
 */
public abstract class HostAddressScheme extends BaseScheme {
}
