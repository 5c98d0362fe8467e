package callbacks

import order.OrderEvent

/** Passes the events of one order: those whose order id equals [orderId]. */
class OrderIdMatcher(@JvmField val orderId: Any?, @JvmField val kind: Int) : ej.i_2 {
    override fun test(value: Any?): Boolean = (value as OrderEvent).orderId == orderId
}
