package scheduling

import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

/**
 * Runs task again after a delay, in milliseconds.
 */
class RetryScheduler(val executor: ScheduledExecutorService, val task: Runnable) {
    fun scheduleIn(delay: Long) {
        executor.schedule(task, delay, TimeUnit.MILLISECONDS)
    }
}
