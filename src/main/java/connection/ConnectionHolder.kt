package connection

/**
 * The session's server connection as a screen sees it: reconnect opens it again (after a
 * connection error, when the driver taps retry).
 */
class ConnectionHolder(private val connect: Runnable) {
    fun reconnect() {
        connect.run()
    }
}
