package pricing

import model.Money
import model.RouteUi

/**
 * A route option with its price: whether it qualifies for contributions, the contribution
 * depositors and the multiplier its price is still to be scaled by.
 */
class PricedOption(
    @JvmField val price: Money,
    @JvmField val route: RouteUi?,
    @JvmField val qualifies: Boolean,
    @JvmField val depositors: List<*>,
    @JvmField val multiplier: Double,
)
