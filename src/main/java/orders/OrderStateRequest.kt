package orders

/**
 * Asks the server for the current state of one order.
 */
class OrderStateRequest {
    var orderId: Any? = null
}
