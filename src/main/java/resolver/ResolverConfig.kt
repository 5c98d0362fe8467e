package resolver

import throttle.scheme.ThrottlerConfigScheme

/**
 * Limits and switches of a host resolver, as the remote config gives them; null where it gave
 * none.
 */
class ResolverConfig {
    @JvmField var resolvingMaxCount: Long? = null
    @JvmField var resolvedMaxCount: Long? = null
    @JvmField var enableAfterFailedGlobalConnections: Long? = null
    @JvmField var disableAfterFailedConnections: Long? = null
    @JvmField var cachable: Boolean? = null
    @JvmField var shuffle: Boolean? = null
    @JvmField var throttleConfig: ThrottlerConfigScheme? = null
    @JvmField var enableWhenVpnIs: Boolean? = null
}
