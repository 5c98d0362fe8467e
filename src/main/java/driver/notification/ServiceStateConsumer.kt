/*
 * Feeds ForegroundNotificationController from two streams, chosen by mode. Mode 0 stores the
 * emitted DriverStatus and recomputes the notification. Any other mode receives an order and
 * clears the active order if it is that same order.
 */
package driver.notification

import app.model2.DriverStatus
import orders.Pager
import ej.f_2

class ServiceStateConsumer(
    val owner: ForegroundNotificationController,
    val mode: Int
) : f_2 {
    override fun accept(value: Any) {
        when (mode) {
            0 -> stateProxy0(owner, (value as DriverStatus))
            else -> stateProxy1(owner, (value as Pager))
        }
    }

    private fun stateProxy0(owner: ForegroundNotificationController, status: DriverStatus) {
        owner.driverStatus = status
        owner.updateService()
    }

    private fun stateProxy1(owner: ForegroundNotificationController, order: Pager) {
        // Identity comparison: an equal but different Pager instance leaves the active order
        // unchanged, and updateService is not called.
        if (owner.activeOrder === order) {
            owner.activeOrder = null
            owner.updateService()
        }
    }
}
