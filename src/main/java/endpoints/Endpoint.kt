package endpoints

/**
 * A server address the app can connect to.
 */
data class Endpoint(val host: String, val port: Int) {
    fun describe(): String = "$host:$port"

    /** The address the endpoint is reached at: its host. */
    fun address(): String = host
}
