package resolvers

import model.RouteUi
import pricing.PricedOption
import routes.RouteConfig
import java.util.function.Function

/**
 * Resolves a priced option by kind: 4 against the route options offered, taking the offered option
 * of the same title in place of its own.
 */
class OptionResolver(@JvmField val kind: Int, @JvmField val config: RouteConfig, @JvmField val options: List<RouteUi>) :
    Function<Any?, Any?> {
    override fun apply(value: Any?): Any? = when (kind) {
        4 -> {
            val option = value as PricedOption
            val offered = options.firstOrNull { it.title == option.route?.title }
            if (offered == null) option else PricedOption(option.price, offered, option.qualifies, option.depositors, option.multiplier)
        }
        else -> throw IllegalArgumentException("Unknown kind $kind")
    }
}
