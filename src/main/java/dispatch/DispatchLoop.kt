package dispatch

import app.ui.TaggedRunnable
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

/**
 * Starts the jobs of its state as limits and delays allow; a pass runs as TaggedRunnable(loop, 23)
 * and ends by scheduling the next wake-up when a job still has to wait.
 */
class DispatchLoop(val state: LoopState, val executor: ScheduledExecutorService) {
    @Volatile
    var stopped = false
    val picker = ItemPicker()

    fun scheduleWakeUp(delay: Long) {
        executor.schedule(TaggedRunnable(this, 23), delay, TimeUnit.MILLISECONDS)
    }
}
