package order

import model.Money
import model.PaymentMethod

/**
 * A request to take payment for an order: the order, how it was paid and the amount. A wire
 * message, answered as it came; the id and field tags are this project's.
 */
class PayRequest : protocol.Message {
    @JvmField var orderId: Any? = null
    @JvmField var method: PaymentMethod? = null
    @JvmField var amount: Money? = null

    override fun readField(input: protocol.Reader, registry: protocol.RegistryBase, tag: Int): Boolean {
        when (tag) {
            2 -> orderId = payments.ChatId(input.readString())
            3 -> method = PaymentMethod.values().getOrNull(input.readInt32())
            4 -> amount = Money(input.readInt64(), amount?.currency)
            5 -> amount = Money(amount?.amount, payments.CurrencyCode.valueOf(input.readString()))
            else -> return false
        }
        return true
    }

    override fun appendTo(content: text.TextBuilder, config: app.logging.LogConfig) {
        content.append("PayRequest{orderId=").append(orderId.toString()).append(", method=").append(method.toString()).append("}")
    }

    override fun isInitialized(): Boolean = true

    override fun getId(): Int = ID

    override fun writeTo(output: wire.Binder, simple: Boolean, clazz: Class<*>?) {
        output.writeHeader(1, ID)
        orderId?.let { output.writeString(2, it.toString()) }
        method?.let { output.writeEnum(3, it.ordinal) }
        amount?.amount?.let { output.writeInt64(4, it) }
        amount?.currency?.let { output.writeString(5, it.name) }
    }

    companion object {
        const val ID = 9703
    }
}
