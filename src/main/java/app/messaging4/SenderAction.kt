package app.messaging4

/**
 * Kind 2 (the only kind callers pass, once connect() has ended): sends the messages still waiting
 * for an ack again.
 */
class SenderAction(@JvmField val sender: QueuedSender, @JvmField val kind: Int) : ej.a_2 {
    override fun run() {
        when (kind) {
            2 -> sender.flush()
        }
    }
}
