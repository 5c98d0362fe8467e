package order

import model.Money

/**
 * A request to confirm an order's cost: the order and the cost confirmed (the extra cost, or the
 * tariff cost; none when there is nothing to add). A wire message, answered as it came; the id and
 * field tags are this project's.
 */
class ConfirmCostRequest : protocol.Message {
    @JvmField var orderId: Any? = null
    @JvmField var cost: Money? = null

    override fun readField(input: protocol.Reader, registry: protocol.RegistryBase, tag: Int): Boolean {
        when (tag) {
            2 -> orderId = payments.ChatId(input.readString())
            3 -> cost = Money(input.readInt64(), cost?.currency)
            4 -> cost = Money(cost?.amount, payments.CurrencyCode.valueOf(input.readString()))
            else -> return false
        }
        return true
    }

    override fun appendTo(content: text.TextBuilder, config: app.logging.LogConfig) {
        content.append("ConfirmCostRequest{orderId=").append(orderId.toString()).append(", cost=").append(cost.toString()).append("}")
    }

    override fun isInitialized(): Boolean = true

    override fun getId(): Int = ID

    override fun writeTo(output: wire.Binder, simple: Boolean, clazz: Class<*>?) {
        output.writeHeader(1, ID)
        orderId?.let { output.writeString(2, it.toString()) }
        cost?.amount?.let { output.writeInt64(3, it) }
        cost?.currency?.let { output.writeString(4, it.name) }
    }

    companion object {
        const val ID = 9702
    }
}
