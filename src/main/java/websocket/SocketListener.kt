package websocket

import app.connection.LoopConnection
import app.connection.ProcessingJob
import driver.SocketSender
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.internal.ws.RealWebSocket
import okio.ByteString
import protocol.Reader
import protocol.RegistryBase

/**
 * Receives the driver socket's events; the driver session holds it beside its socket. The opened
 * socket becomes the loop connection's channel, each binary frame is read as a message of the
 * registry and handed to the connection, a text frame is an unexpected one (ProcessingJob 2), and
 * a failure ends the channel and goes to the sender in the loop's turn (ProcessingJob 1) and to
 * onFailure.
 */
open class SocketListener(
    @JvmField val connection: LoopConnection,
    @JvmField val registry: RegistryBase,
    @JvmField val onFailure: ej.f_2,
) : WebSocketListener() {
    @Volatile
    private var channel: SocketSender? = null

    override fun onOpen(webSocket: WebSocket, response: Response) {
        val opened = SocketSender(webSocket as RealWebSocket)
        channel = opened
        connection.open(opened)
    }

    override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
        connection.receive(channel, Reader(bytes.toByteArray()).readMessage(registry))
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        connection.runJob(ProcessingJob(2, text), java.util.function.Supplier { "Exception on text message handling." }).subscribe()
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        connection.close(channel)
        connection.runJob(ProcessingJob(1, t), app.screen.DialogEventSupplier(7)).subscribe()
        onFailure.accept(t)
    }
}
