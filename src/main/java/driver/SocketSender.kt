package driver

import okhttp3.internal.ws.RealWebSocket
import okio.ByteString.Companion.toByteString
import protocol.Message
import transport.Channel
import wire.Binder

/** Sends on the driver's open websocket: each message goes out as one binary frame, as wire.Binder writes it. */
class SocketSender(@JvmField val socket: RealWebSocket) : Channel {
    override fun send(message: Message) {
        val frame = Binder()
        frame.writeMessage(message, false, null)
        socket.send(frame.toByteArray().toByteString())
    }
}
