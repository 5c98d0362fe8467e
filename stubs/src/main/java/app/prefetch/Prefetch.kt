// Stand-in for Compose's lazy-layout prefetch: the state, the scheduler and its executor, requests and their handles; a posting executor queues requests and runs them on the view's next post, high priority first.
package app.prefetch

import android.view.View
import app.units.PackedConstraints

class PrefetchState(@JvmField val scheduler: PrefetchScheduler?, @JvmField val metrics: Any?)

class PrefetchScheduler(@JvmField val executor: PrefetchExecutor)

interface PrefetchHandle {
    fun cancel()
}

class EmptyPrefetchHandle private constructor() : PrefetchHandle {
    override fun cancel() {}

    companion object {
        @JvmField
        val instance = EmptyPrefetchHandle()
    }
}

interface PrefetchExecutor {
    fun execute(request: PrefetchRequest)
}

/** One item to prefetch; it is done once run, and a cancelled one is not run. */
class PrefetchRequest(@JvmField val scheduler: PrefetchScheduler, @JvmField val index: Int, @JvmField val metrics: Any?, @JvmField val measure: Any?) : PrefetchHandle {
    @JvmField
    var constraints: PackedConstraints? = null
    var cancelled = false
        private set
    var done = false
        private set

    override fun cancel() {
        cancelled = true
    }

    fun run() {
        if (!cancelled) done = true
    }
}

class QueuedRequest(@JvmField val priority: Int, @JvmField val request: PrefetchRequest)

open class PostingPrefetchExecutor(@JvmField val view: View) : PrefetchExecutor, Runnable {
    @JvmField
    val queue: MutableList<QueuedRequest> = ArrayList()
    @JvmField
    var posted = false

    override fun execute(request: PrefetchRequest) {
        queue.add(QueuedRequest(0, request))
        if (!posted) {
            posted = true
            view.post(this)
        }
    }

    override fun run() {
        posted = false
        val requests = queue.sortedByDescending { it.priority }
        queue.clear()
        for (queued in requests) queued.request.run()
    }
}
