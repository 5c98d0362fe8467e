package mapping

import orders.OrderStateResponse

/**
 * Reads what a screen needs out of a server answer, chosen by kind; 9: the route of the answer to
 * an order-state request.
 */
class ResponseMapper(@JvmField val kind: Int) : ej.h_2 {
    override fun apply(value: Any?): Any? = (value as OrderStateResponse).route
}
