/*
 * Handles two kinds of session events for ForegroundNotificationController, chosen by mode. Mode 0
 * ignores the value, refreshes isAvailable from the session's tariff settings (false when there is
 * no session or no settings) and recomputes the notification. Any other mode resets the
 * controller's service, status, cache and inputs without removing its subscriptions.
 */
package driver.notification

import app.driver.core.DriverSessionPresenter
import app.model2.AccountSettings
import app.request.Request2
import ej.f_2

class ServiceActivityConsumer(
    val owner: ForegroundNotificationController,
    val mode: Int
) : f_2 {
    override fun accept(value: Any) {
        when (mode) {
            // The session's active flag is a Boolean; only its change is read here.
            0 -> activeProxy0(owner, Request2.INSTANCE)
            else -> activeProxy1(owner, value as Request2)
        }
    }

    private fun activeProxy0(owner: ForegroundNotificationController, state: Request2) {
        val driverSessionPresenter: DriverSessionPresenter? = owner.serviceActor
        val driverPresenter: AccountSettings? = if (driverSessionPresenter != null) driverSessionPresenter.tariffRequest else null
        owner.isAvailable = driverPresenter?.available ?: false
        owner.updateService()
    }

    private fun activeProxy1(owner: ForegroundNotificationController, state: Request2) {
        owner.stopService()
        owner.notificationStatus = NotificationStatus.IDLE
        // Unlike stop, this keeps isStarted and the subscriptions, so later status events rebuild
        // the notification from scratch.
        owner.contentCache.contents.clear()
        owner.isAvailable = false
        owner.activeOrder = null
        owner.driverStatus = null
    }
}
