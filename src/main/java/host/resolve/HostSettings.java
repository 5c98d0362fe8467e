/*
 * Holds, in final fields, the address scheme and the port. HostClient builds one and
 * HostResolveMapper's subnet step reads it.
 */
package host.resolve;

import address.HostAddressScheme;

import settings.BaseSettings;

public final class HostSettings extends BaseSettings {
    public final Integer port;

    public final HostAddressScheme scheme;

    public HostSettings(HostAddressScheme scheme, Integer port) {
        this.port = port;
        this.scheme = scheme;
    }
}
