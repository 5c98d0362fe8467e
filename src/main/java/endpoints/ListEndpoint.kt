package endpoints

/**
 * An endpoint that serves a list: its items and the extras that come with them. It stands where a
 * config names its endpoint, beside the host address schemes.
 */
class ListEndpoint(@JvmField val items: List<Any?>?, @JvmField val extras: List<Any?>?) : address.HostAddressScheme()
