package order

import model.Money
import model.PaymentMethod

/**
 * The tariff an order runs on: its cost parts, the ways it may be paid, and what the driver may
 * change after the trip.
 */
class Tariff(
    @JvmField val baseCost: Long?,
    @JvmField val distanceCost: Money?,
    @JvmField val timeCost: Money?,
    @JvmField val waitingCost: Money?,
    @JvmField val fixedPrice: Money?,
    @JvmField val extraCostEnabled: Boolean,
    @JvmField val costAdjustment: CostAdjustment,
    @JvmField val manualPaymentMode: ManualPaymentMode,
    @JvmField val paymentMethods: List<PaymentMethod>?,
) {
    /** The service fee the tariff charges on payments other than cash; none when null. */
    @JvmField var serviceFee: Money? = null
}
