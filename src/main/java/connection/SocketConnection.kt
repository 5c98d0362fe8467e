package connection

import driver.SocketSender

/** An open connection to the server; sender sends on it. */
interface SocketConnection {
    fun sender(): SocketSender

    fun close()
}
