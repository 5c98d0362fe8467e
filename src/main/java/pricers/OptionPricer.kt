package pricers

import model.RouteUi
import pricing.PricedOption
import routes.RouteConfig
import util.ObservableValue
import java.util.function.Function

/** Prices a route option at the base amount for the ride configuration. */
class OptionPricer(@JvmField val config: RouteConfig, @JvmField val baseAmount: Long) : Function<RouteUi, PricedOption> {
    override fun apply(route: RouteUi): PricedOption = ObservableValue.defaultOption(config, route, baseAmount).get()
}
