package app.phone

import app.model2.DriverStatus
import com.lanviren.taxi.driver.DriverApp
import driver.notification.DriverStatusBinder

/**
 * The driver's phone state as the session sets it: busy while the driver is ready and in one of
 * the busy statuses, and the pickup order in progress, if any.
 */
class PhoneController(val context: DriverApp) {
    var isBusy: Boolean = false
    var pickupOrder: Any? = null

    fun onStatus(ready: Boolean, status: DriverStatus) {
        isBusy = ready && status in DriverStatusBinder.busyStatuses
    }
}
