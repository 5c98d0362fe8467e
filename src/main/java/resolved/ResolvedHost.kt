package resolved

/**
 * A host resolved from configuration: the host name template and the certificate pins for it.
 */
class ResolvedHost(@JvmField val hostTemplate: String?, @JvmField val pins: List<String>?)
