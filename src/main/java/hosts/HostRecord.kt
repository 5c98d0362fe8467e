package hosts

/**
 * A host name with the addresses it was resolved to.
 */
class HostRecord(@JvmField val host: String?, @JvmField val addresses: List<String>)
