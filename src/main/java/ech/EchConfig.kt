package ech

/**
 * Where a host's ECH config comes from: looked up by DNS (byDns, at the hosts of hostList),
 * through named pointers, or given as bytes (value).
 */
class EchConfig {
    @JvmField var byDns: Boolean = false
    @JvmField var hostList: ArrayList<String>? = null
    @JvmField var pointers: ArrayList<String>? = null
    @JvmField var value: ByteArray? = null
}
