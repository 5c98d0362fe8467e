package lambdas

import android.content.Intent
import android.net.Uri
import app.driver.location.LocationUpdateHandler
import availability.AvailabilityResult
import availability.AvailabilityStatus
import com.lanviren.taxi.newdriver.view.DriverLauncherActivity

/**
 * The launcher's answer to the Play services check (kind 9): available, or an error the driver
 * cannot resolve, lets the launch go on; a resolvable error opens the Play services page, and
 * the launcher checks again when it comes back with RESULT_OK (request 1024).
 */
class ResultCallback(@JvmField val owner: Any?, @JvmField val kind: Int) : (AvailabilityStatus, AvailabilityResult) -> Unit {
    override fun invoke(status: AvailabilityStatus, result: AvailabilityResult) {
        val handler = owner as LocationUpdateHandler
        if (status == AvailabilityStatus.ERROR_USER_RESOLVABLE) {
            val activity = handler.activity as DriverLauncherActivity
            activity.startActivityForResult(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.google.android.gms")), 1024)
            return
        }
        handler.launched = true
        handler.continueLaunch()
    }
}
