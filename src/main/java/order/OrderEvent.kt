package order

/**
 * Something that happened to one order.
 */
class OrderEvent(val orderId: Any?)
