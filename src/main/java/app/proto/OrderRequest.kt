package app.proto

/** A request about one order: which order, the option chosen and the driver's comment. */
class OrderRequest {
    @JvmField var orderId: Any? = null
    @JvmField var option: OrderOption? = null
    @JvmField var comment: String? = null
}
