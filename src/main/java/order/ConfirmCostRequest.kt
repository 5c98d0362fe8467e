package order

import model.Money

/**
 * A request to confirm an order's cost.
 */
class ConfirmCostRequest {
    @JvmField var orderId: Any? = null
    @JvmField var cost: Money? = null
}
