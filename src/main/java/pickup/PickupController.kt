package pickup

import clock.Clock
import events.ActionType

/**
 * The order screen's controller while the driver heads to pickup: its clock and timers, the pending
 * deadline, and the actions it posts.
 */
abstract class PickupController(@JvmField val clock: Clock, @JvmField val timer: PickupTimer) {
    @JvmField
    var pickupTimer: PickupTimer? = null

    @JvmField
    var pendingDeadline: Long? = null

    /** While set, a passed deadline is not shown as passed. */
    @JvmField
    var suppressed: Boolean = false

    @JvmField
    var deadlinePassed: Boolean = false

    abstract fun postAction(action: ActionType, payload: Any?)

    fun sendAction(action: ActionType) {
        postAction(action, null)
    }

    fun setDeadlinePassed(passed: Boolean) {
        deadlinePassed = passed
    }

    /** Shows the controller's current state. */
    abstract fun refreshState()
}
