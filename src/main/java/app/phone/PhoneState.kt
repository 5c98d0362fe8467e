package app.phone

import app.state.EventSubject
import subjects.OrderList

/**
 * The phone's settings state: the settings events (StatusInfo, stamped with their time) and the
 * changed values, each pushed by its owner to the observers subscribed at the time.
 */
class PhoneState(@JvmField val kind: Int) {
    @JvmField
    val events = EventSubject()

    @JvmField
    val changes = OrderList()
}
