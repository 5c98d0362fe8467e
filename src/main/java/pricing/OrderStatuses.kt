package pricing

import app.model2.OrderStatus

/**
 * Order statuses by what the payment screen allows in them.
 */
object OrderStatuses {
    /** Statuses in which the driver may report a payment issue: while the cost is reviewed or paid. */
    @JvmField
    val reportable: Set<OrderStatus> = setOf(OrderStatus.REVIEW_SUMMARY, OrderStatus.PAYMENT)
}
