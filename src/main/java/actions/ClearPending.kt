package actions

import order.PendingRequest

/**
 * Empties the pending-request slot once its request has finished.
 */
class ClearPending(@JvmField val pending: PendingRequest, @JvmField val kind: Int) : ej.a_2 {
    override fun run() {
        pending.key = null
        pending.request = null
        pending.disposable = null
    }
}
