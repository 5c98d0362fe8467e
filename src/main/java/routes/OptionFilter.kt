package routes

import pricing.PricedOption
import java.util.function.Predicate

/** Filters priced options by kind: 5 keeps those with a route that can be chosen. */
class OptionFilter(@JvmField val kind: Int) : Predicate<PricedOption> {
    override fun test(option: PricedOption): Boolean = when (kind) {
        5 -> option.route != null && !option.route.isDisabled
        else -> throw IllegalArgumentException("Unknown kind $kind")
    }
}
