package proto

import model.Money

/**
 * The driver's state on an order, as the server answers an [OpenRequest]: the fee a cancellation
 * costs the driver (the cost the server expects; none when it is free), the reasons (ChannelItem)
 * it may be cancelled for, and whether the driver's cancellations are many (warned before going
 * on). A wire message; the id and field tags are this project's.
 */
class DriverState(@JvmField var expectedCost: Money?) : protocol.Message {
    constructor() : this(null)

    @JvmField
    val reasons: MutableList<Any?> = ArrayList()

    @JvmField
    var manyCancellations = false

    override fun readField(input: protocol.Reader, registry: protocol.RegistryBase, tag: Int): Boolean {
        when (tag) {
            2 -> expectedCost = Money(input.readInt64(), expectedCost?.currency)
            3 -> expectedCost = Money(expectedCost?.amount, payments.CurrencyCode.valueOf(input.readString()))
            4 -> reasons.add(app.model2.ChannelItem.valueOf(input.readString()))
            5 -> manyCancellations = input.readBool()
            else -> return false
        }
        return true
    }

    override fun appendTo(content: text.TextBuilder, config: app.logging.LogConfig) {
        content.append("DriverState{expectedCost=").append(expectedCost?.amount.toString()).append(", reasons=").append(reasons.toString()).append("}")
    }

    override fun isInitialized(): Boolean = true

    override fun getId(): Int = ID

    override fun writeTo(output: wire.Binder, simple: Boolean, clazz: Class<*>?) {
        output.writeHeader(1, ID)
        expectedCost?.amount?.let { output.writeInt64(2, it) }
        expectedCost?.currency?.let { output.writeString(3, it.name) }
        for (reason in reasons) {
            output.writeString(4, (reason as app.model2.ChannelItem).name)
        }
        output.writeBool(5, manyCancellations)
    }

    companion object {
        const val ID = 9862
    }
}
