package comparators

import pricing.PricedOption

/** Orders priced options by kind: 14 by price, cheapest first. */
class OptionComparator(@JvmField val kind: Int) : Comparator<PricedOption> {
    override fun compare(first: PricedOption, second: PricedOption): Int = when (kind) {
        14 -> first.price.amount.compareTo(second.price.amount)
        else -> throw IllegalArgumentException("Unknown kind $kind")
    }
}
