package order

import model.Money
import model.PaymentMethod

/**
 * A request to take payment for an order.
 */
class PayRequest {
    @JvmField var orderId: Any? = null
    @JvmField var method: PaymentMethod? = null
    @JvmField var amount: Money? = null
}
