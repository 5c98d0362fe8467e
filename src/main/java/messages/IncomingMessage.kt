package messages

/**
 * A message from the server, identified by its type id.
 */
open class IncomingMessage(private val id: Int) : common.Packet {
    override fun getId(): Int = id
}
