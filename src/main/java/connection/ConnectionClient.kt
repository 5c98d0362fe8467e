package connection

import logs.Logger

/**
 * A client of a connection: reconnects through the action given unless closed; errors go to its
 * owner's listener's logger.
 */
class ConnectionClient(@JvmField val owner: Owner, private val connect: Runnable) {
    @JvmField
    var closed = false

    fun reconnect() {
        if (closed) return
        connect.run()
    }

    class Owner(@JvmField val connectionListener: Listener)

    class Listener(@JvmField val logger: Logger)
}
