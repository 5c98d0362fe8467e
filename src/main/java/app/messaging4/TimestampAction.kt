package app.messaging4

/**
 * Kind 0 (the only kind callers pass, from an acknowledgement): the server has received every
 * message up to ackNumber, so the sender drops them from its unacknowledged ones.
 */
class TimestampAction(@JvmField val sender: QueuedSender, @JvmField val ackNumber: Long, @JvmField val kind: Int) : ej.a_2 {
    override fun run() {
        when (kind) {
            0 -> sender.unacknowledged.headMap(ackNumber, true).clear()
        }
    }
}
