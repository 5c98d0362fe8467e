package orders

/**
 * Asks the server for the current state of one order. A wire message, answered with an
 * [OrderStateResponse]; the id and field tags are this project's.
 */
class OrderStateRequest : protocol.Message {
    var orderId: Any? = null

    override fun readField(input: protocol.Reader, registry: protocol.RegistryBase, tag: Int): Boolean {
        if (tag != 2) return false
        orderId = payments.ChatId(input.readString())
        return true
    }

    override fun appendTo(content: text.TextBuilder, config: app.logging.LogConfig) {
        content.append("OrderStateRequest{orderId=").append(orderId.toString()).append("}")
    }

    override fun isInitialized(): Boolean = true

    override fun getId(): Int = ID

    override fun writeTo(output: wire.Binder, simple: Boolean, clazz: Class<*>?) {
        output.writeHeader(1, ID)
        orderId?.let { output.writeString(2, it.toString()) }
    }

    companion object {
        const val ID = 9705
    }
}
