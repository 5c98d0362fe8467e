package order

import model.PaymentMethod

/**
 * A way an order is to be paid.
 */
class PaymentItem(@JvmField val method: PaymentMethod)
