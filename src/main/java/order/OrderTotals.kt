package order

import model.Money

/**
 * An order's cost lines and totals.
 */
class OrderTotals(
    @JvmField val tariffCost: Money?,
    @JvmField val extraCost: Money?,
    @JvmField val tax: Money?,
    @JvmField val discount: Money?,
    @JvmField val totalCost: Money?,
    @JvmField val costBeforeBooster: Money?,
    @JvmField val boosterAmount: Any?,
    @JvmField val boosterCost: Money?,
    @JvmField val prepaymentLimit: Money?,
)
