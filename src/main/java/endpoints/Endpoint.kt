package endpoints

/**
 * A server's host and port.
 */
class Endpoint(@JvmField val host: String, @JvmField val port: Int) {
    fun address(): String = "$host:$port"
}
