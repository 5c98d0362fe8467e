package app.runnables

import app.cache.CacheEntry
import app.core2.ResourceHub
import java.lang.ref.ReferenceQueue

/**
 * Runs on the hub's own thread; [index] selects the job.
 */
class HubTask(@JvmField val owner: Any?, @JvmField val index: Int) : Runnable {
    override fun run() {
        when (index) {
            else -> {
                // Collected entries are taken from the queue one by one and evicted from the
                // hub, until the thread is interrupted.
                val hub = owner as ResourceHub
                val queue = hub.sink as ReferenceQueue<*>
                while (true) {
                    try {
                        hub.onEntryEvicted(queue.remove() as CacheEntry)
                    } catch (e: InterruptedException) {
                        Thread.currentThread().interrupt()
                        return
                    }
                }
            }
        }
    }
}
