package order

/**
 * The session an order is served in: the order, its discount policy and the rates its cost is
 * computed with.
 */
class OrderSession(@JvmField val order: Order, @JvmField val discountPolicy: Any?, @JvmField val rates: Any?) {
    fun order(): Order = order

    /** The status of the order the session serves. */
    fun status(): app.model2.OrderStatus? = order.state as app.model2.OrderStatus?
}
