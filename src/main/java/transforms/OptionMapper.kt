/*
 * Maps a priced option by kind; kinds other than 15 throw.
 */
package transforms

import model.Money
import pricing.PricedOption
import java.util.function.Function
import kotlin.math.roundToLong

/** Maps priced options by kind: 15 applies the multiplier to the price. */
class OptionMapper(@JvmField val kind: Int) : Function<PricedOption, PricedOption> {
    override fun apply(option: PricedOption): PricedOption = when (kind) {
        // Example: amount 1000 times multiplier 1.25 rounds to 1250 in the same currency, the
        // route and other fields carry over, and the multiplier becomes 1.0.
        15 -> PricedOption(
            Money((option.price.amount * option.multiplier).roundToLong(), option.price.currency),
            option.route, option.qualifies, option.depositors, 1.0,
        )
        else -> throw IllegalArgumentException("Unknown kind $kind")
    }
}
