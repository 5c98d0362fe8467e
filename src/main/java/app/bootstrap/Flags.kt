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

    /** The settings of the device's own country and currency, kept until a profile sets others. */
    fun load(): CurrencySettings {
        val locale = java.util.Locale.getDefault()
        val settings = try {
            CurrencySettings(locale.country, java.util.Currency.getInstance(locale).currencyCode)
        } catch (e: IllegalArgumentException) {
            CurrencySettings.DEFAULT
        }
        currencySettings = settings
        return settings
    }
}
