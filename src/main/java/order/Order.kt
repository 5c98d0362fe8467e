package order

/**
 * An order as the payment screen sees it; [totals] is filled in once computed.
 */
class Order(
    @JvmField val id: Any?,
    @JvmField val tariff: Tariff,
    @JvmField val cashChangeEnabled: Boolean,
    @JvmField val surcharge: Any?,
    @JvmField val paymentInfo: PaymentInfo,
) {
    @JvmField var totals: OrderTotals? = null

    /** The order's current status. */
    var state: Any? = null
}
