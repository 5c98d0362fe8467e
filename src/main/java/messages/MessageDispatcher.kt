package messages

import model.PendingMessage
import java.util.function.Consumer
import java.util.function.Supplier

/**
 * Sends messages through its transport once connected; until then they wait in pendingMessages.
 * clockOffset is the server time less the delivery clock, taken when the connection is ready.
 */
class MessageDispatcher(@JvmField val deliveryClock: Supplier<Long>, private val transport: Consumer<PendingMessage>) {
    @JvmField
    val pendingMessages: MutableList<PendingMessage> = ArrayList()

    @JvmField
    var connected = false

    @JvmField
    val timeSyncer = TimeSyncer()

    @JvmField
    var clockOffset = 0L

    fun send(message: PendingMessage) {
        if (connected) {
            transport.accept(message)
        } else {
            pendingMessages.add(message)
        }
    }

    /** The server clock's offset from the local one, with the times of the last sync exchange. */
    class TimeSyncer {
        @JvmField
        var lastRequestTime = 0L

        @JvmField
        var lastResponseTime = 0L

        @JvmField
        var offset = 0L

        fun serverOffset(): Long = offset
    }
}
