package remoteconfig

import addressing.DnsMode
import pairs.HeaderEntry

/**
 * Names a resolved DNS answer after the host it reaches (kind 19): the tunnel host when the
 * lookup went through one, else the domain; the answer stays the value.
 */
class ResolveStep(
    @JvmField val domainName: String?,
    @JvmField val tunnelHost: String?,
    @JvmField val mode: DnsMode?,
    @JvmField val kind: Int
) : ej.h_2 {
    override fun apply(value: Any?): Any? = HeaderEntry(tunnelHost ?: domainName, (value as HeaderEntry).value)
}
