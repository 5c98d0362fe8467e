package order

/**
 * The payments made for an order so far.
 */
class PaymentInfo(@JvmField val payments: List<*>?)
