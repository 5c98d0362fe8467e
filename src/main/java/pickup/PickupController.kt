package pickup

import clock.Clock
import events.ActionType

/**
 * The order screen's controller while the driver heads to pickup: its clock and timers, the pending
 * deadline, and the actions it posts.
 */
interface PickupController {
    val clock: Clock
    val timer: PickupTimer
    var pickupTimer: PickupTimer?
    var pendingDeadline: Long?

    /** While set, a passed deadline is not shown as passed. */
    var suppressed: Boolean

    val deadlinePassed: Boolean

    fun postAction(action: ActionType, payload: Any?)

    fun sendAction(action: ActionType) {
        postAction(action, null)
    }

    fun setDeadlinePassed(passed: Boolean)

    /** Shows the controller's current state. */
    fun refreshState()
}
