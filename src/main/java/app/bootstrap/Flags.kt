package app.bootstrap

import app.money.CurrencySettings

/**
 * The app's running settings that the signed-in driver's profile sets: the country and currency
 * amounts are formatted for (null until a profile with a country has been seen).
 */
class Flags : app.events.EventHub {
    @JvmField
    var currencySettings: CurrencySettings? = null

    /** The currency amounts are formatted in now: the default settings' until a profile sets one. */
    fun current(): payments.CurrencyCode = payments.CurrencyCode.valueOf((currencySettings ?: CurrencySettings.DEFAULT).currency)
}
