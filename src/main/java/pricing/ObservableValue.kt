package pricing

import app.model2.Tariff
import payments.RouteResponse

/** Prices routes by a tariff's rates. */
object ObservableValue {
    /**
     * The fare of [route] on [tariff], in hundredths: the start charge plus the route's distance
     * (metres) and duration (seconds) beyond what the tariff includes, at its rates per kilometre
     * and per hour scaled by [priceMultiplier]; never below the scaled minimum (base) amount, and
     * capped at the tariff's maximum when it has one.
     */
    @JvmStatic
    fun priceForRoute(tariff: Tariff, route: RouteResponse, priceMultiplier: Double): Long {
        val extraMetres = maxOf(0L, (route.distance ?: 0L) - tariff.includedMileage)
        val extraMillis = maxOf(0L, (route.duration ?: 0L) * 1000L - tariff.includedTime)
        val distanceFare = (tariff.perKilometer ?: 0L) * (extraMetres / 1000.0) * priceMultiplier
        val timeFare = tariff.perHour * (extraMillis / 3_600_000.0) * priceMultiplier
        val total = Math.round((tariff.startCharge ?: 0L) + distanceFare + timeFare)
        val amount = maxOf(total, Math.round(tariff.baseAmount * priceMultiplier))
        return if (tariff.maxAmount > 0) minOf(amount, tariff.maxAmount) else amount
    }
}
