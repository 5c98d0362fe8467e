// Stand-in for Compose's Recomposer (short name): b its lock, t its state, g the snapshot changes waiting to be applied, w the continuation of the work loop once there is work.
package X

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.MutableStateFlow

class x0_2 {
    @JvmField val b = Any()
    @JvmField val t = MutableStateFlow<Any>(u0_2.Inactive)
    @JvmField val g = Z.e_2()

    /** The work loop, while it waits for work. */
    @JvmField var workContinuation: CancellableContinuation<Unit>? = null

    /** Under b: with changes waiting, the state is PendingWork and the waiting work loop is handed back (once) to be resumed. */
    fun w(): CancellableContinuation<Unit>? {
        if (g.size() == 0) return null
        if ((t.value as u0_2) >= u0_2.Idle) t.value = u0_2.PendingWork
        val continuation = workContinuation
        workContinuation = null
        return continuation
    }
}
