package extractors

import pricing.PricedOption
import java.util.function.Function

/** Extracts from a priced option by kind: 20 its route. */
class OptionExtractor(@JvmField val kind: Int) : Function<Any?, Any?> {
    override fun apply(value: Any?): Any? = when (kind) {
        20 -> (value as PricedOption).route
        else -> throw IllegalArgumentException("Unknown kind $kind")
    }
}
