/*
 * Describes one region's phone code from its two-letter region code. It pairs a flag icon fixed at
 * construction with a calling code recomputed on each read and a localized country name cached in
 * CountryFlags.
 */
package app.phone

import app.factories.Factories
import app.ui.util.CountryFlags
import app.util.Singletons
import java.util.Locale

class RegionPhoneCode(
    val region: String /*iso2*/
) {
    val codeInfo: IconResource

    init {
        CountryFlags.instance = Singletons.getOrCreate(CountryFlags.instance, Factories(14)) as CountryFlags
        // The region must have an entry in flags; a missing one makes the cast of null to Int
        // throw, so construction fails.
        val flag = CountryFlags.instance.flags[region] as Int
        codeInfo = IconResource(flag)
    }

    val countryCode: Int
        get() = PhoneUtils.getPhoneNumberUtil().getCountryCodeForRegion(region)

    /**
     * Example: region "GB" gives countryCode 44 and dialCode "+44".
     */
    val dialCode: String
        get() = "+" + countryCode

    val countryName: String
        get() {
            CountryFlags.instance = Singletons.getOrCreate(CountryFlags.instance, Factories(14)) as CountryFlags
            val displayNames = CountryFlags.displayNames
            val locale = Locale.getDefault()
            val displayCountry: String
            // All instances share the name cache, and it holds names for one locale, so any locale
            // change empties it first.
            if (locale != CountryFlags.locale) {
                // Locale changed: drop the cached display names
                CountryFlags.locale = locale
                displayNames.clear()
                displayCountry = Locale("", region).getDisplayCountry(locale)
                displayNames[region] = displayCountry
            } else {
                displayCountry = displayNames[region] as String?
                    ?: Locale("", region).getDisplayCountry(locale).also { displayNames[region] = it }
            }
            return displayCountry
        }

    override fun toString(): String = "AndroidPhoneCode(region='$region')"
}
