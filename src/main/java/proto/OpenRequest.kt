package proto

/**
 * Asks the server about cancelling one of the driver's orders (the cancellation flow opens on it):
 * answered with the driver's [DriverState] on the order. A wire message; the id and field tags are
 * this project's.
 */
class OpenRequest(@JvmField var chatId: Any?) : protocol.Message {
    constructor() : this(null)

    override fun readField(input: protocol.Reader, registry: protocol.RegistryBase, tag: Int): Boolean {
        if (tag != 2) return false
        chatId = payments.ChatId(input.readString())
        return true
    }

    override fun appendTo(content: text.TextBuilder, config: app.logging.LogConfig) {
        content.append("OpenRequest{chatId=").append(chatId.toString()).append("}")
    }

    override fun isInitialized(): Boolean = true

    override fun getId(): Int = ID

    override fun writeTo(output: wire.Binder, simple: Boolean, clazz: Class<*>?) {
        output.writeHeader(1, ID)
        chatId?.let { output.writeString(2, it.toString()) }
    }

    companion object {
        const val ID = 9861
    }
}
