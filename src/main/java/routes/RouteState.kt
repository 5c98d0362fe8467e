package routes

import model.Money

/**
 * The state of a trip being closed: its status, the reason chosen, the cost, whether the cost was
 * confirmed, and the driver's comment.
 */
class RouteState(@JvmField val status: Any?, @JvmField val reason: Any?) {
    @JvmField var cost: Money? = null
    @JvmField var confirmed: Boolean = false
    @JvmField var comment: String? = null
}
