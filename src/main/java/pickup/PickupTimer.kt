package pickup

import android.os.Handler
import clock.Clock

/**
 * Runs one task at a time given by the clock, on the handler's thread; scheduling again replaces the
 * pending task.
 */
class PickupTimer(@JvmField val clock: Clock, @JvmField val handler: Handler) {
    private var pending: Runnable? = null

    fun schedule(at: Long, task: Runnable) {
        cancel()
        pending = task
        handler.postDelayed(task, maxOf(0L, at - clock.now()))
    }

    fun cancel() {
        pending?.let { handler.removeCallbacks(it) }
        pending = null
    }
}
