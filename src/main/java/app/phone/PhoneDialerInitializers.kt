package app.phone

import android.content.Context
import android.telephony.TelephonyManager
import java.util.Locale

/**
 * Lazy values of a PhoneDialer, chosen by kind: 0 is the country the device is in, 1 its phone
 * code.
 */
class PhoneDialerInitializers(val dialer: PhoneDialer, val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> deviceRegion()
        else -> RegionPhoneCode(deviceRegion())
    }

    // The SIM's country first, then the network's, then the default locale's.
    private fun deviceRegion(): String {
        val telephony = dialer.context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
        val iso = telephony?.simCountryIso?.takeIf { it.isNotEmpty() }
            ?: telephony?.networkCountryIso?.takeIf { it.isNotEmpty() }
            ?: Locale.getDefault().country
        return iso.uppercase(Locale.ROOT)
    }
}
