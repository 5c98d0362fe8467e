package orders

/**
 * The server's answer to an [OrderStateRequest]: the order's route, as the points it passes
 * (payments.RoutePoint). A wire message; the id and field tags are this project's.
 */
class OrderStateResponse(@JvmField val route: List<Any?>) : protocol.Message {
    constructor() : this(ArrayList<Any?>())

    /** Latitudes and longitudes are read in turn, each pair a point. */
    private var latitude: Double? = null

    override fun readField(input: protocol.Reader, registry: protocol.RegistryBase, tag: Int): Boolean {
        val value = java.lang.Double.longBitsToDouble(input.readInt64())
        when (tag) {
            2 -> latitude = value
            3 -> (route as MutableList<Any?>).add(payments.RoutePoint(latitude ?: 0.0, value))
            else -> return false
        }
        return true
    }

    override fun appendTo(content: text.TextBuilder, config: app.logging.LogConfig) {
        content.append("OrderStateResponse{route=").append(route.toString()).append("}")
    }

    override fun isInitialized(): Boolean = true

    override fun getId(): Int = ID

    override fun writeTo(output: wire.Binder, simple: Boolean, clazz: Class<*>?) {
        output.writeHeader(1, ID)
        for (point in route) {
            output.writeInt64(2, java.lang.Double.doubleToLongBits((point as payments.RoutePoint).latitude))
            output.writeInt64(3, java.lang.Double.doubleToLongBits(point.longitude))
        }
    }

    companion object {
        const val ID = 9706
    }
}
