/*
 * Starts phone calls from any Context and holds lazily built phone-code data. lazyCountryData
 * forces derivedValue on first read and casts it to RegionPhoneCode. phoneCodes exposes the
 * untyped cache map as a region-to-code map. dial picks a direct call or a plain view of the
 * number from the permission and SIM state at call time.
 */
package app.phone

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat
import app.common.Initializers
import app.logging.Logger2
import app.util.startActivityWithErrorHandling
import com.lanviren.taxi.driver.R
import java.util.LinkedHashMap

class PhoneDialer(
    val context: Context,
) {
    val logger = Logger2.create(PhoneDialer::class.java)
    private val staticValue by lazy(Initializers(17))
    private val contextValue by lazy(PhoneDialerInitializers(this, 0))
    /**
     * This map keeps insertion order, and phoneCodes reads and writes this same map object,
     * unchecked.
     */
    private val cache = LinkedHashMap<Any?, Any?>()
    private val derivedValue by lazy(PhoneDialerInitializers(this, 1))
    /** The device's phone code, computed on first use. */
    val lazyCountryData: Lazy<RegionPhoneCode> = lazy { derivedValue as RegionPhoneCode }
    /** The phone codes met so far, one per region. */
    @Suppress("UNCHECKED_CAST")
    val phoneCodes: MutableMap<String, RegionPhoneCode> get() = cache as MutableMap<String, RegionPhoneCode>

    fun dial(internationalNumber: String) {
        with(Intent()) {
            // A direct call needs both the CALL_PHONE grant and a ready SIM; if either is missing,
            // ACTION_VIEW opens the tel: URI without placing the call.
            action =
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED
                    && (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).simState == TelephonyManager.SIM_STATE_READY
                ) Intent.ACTION_CALL else Intent.ACTION_VIEW

            // This flag is needed because context may not be an Activity, and starting an activity
            // from a non-Activity context needs a new task.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // The number goes into the tel: URI as given, with no encoding.
            data = Uri.parse("tel:$internationalNumber")
            startActivityWithErrorHandling(context, this, R.string.no_phone_app_available)
        }
    }
}
