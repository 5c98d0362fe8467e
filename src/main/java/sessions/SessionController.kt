package sessions

import app.messaging4.ConnectionController
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

/**
 * A session's connection: whether it is active and the queue of its pending retries.
 */
open class SessionController(@JvmField val connection: Connection) : ConnectionController {
    @JvmField
    var released = false

    override fun isReleased(): Boolean = released

    class Connection(@JvmField var active: Boolean, @JvmField val retryQueue: RetryQueue)

    /** Runs the retry after a delay; pending holds the retries not run yet. */
    class RetryQueue(private val executor: ScheduledExecutorService, private val retry: Runnable) {
        @JvmField
        val pending: MutableSet<ScheduledFuture<*>> = LinkedHashSet()

        fun schedule(delayMillis: Long) {
            synchronized(pending) {
                lateinit var future: ScheduledFuture<*>
                future = executor.schedule({
                    synchronized(pending) { pending.remove(future) }
                    retry.run()
                }, delayMillis, TimeUnit.MILLISECONDS)
                pending.add(future)
            }
        }
    }
}
