package tracing

import java.io.Closeable

/**
 * Counts the traced tasks running on each thread: start opens one, closing closeable ends it.
 */
object TaskTrace {
    val depth: ThreadLocal<IntArray> = ThreadLocal.withInitial { IntArray(1) }

    @JvmStatic
    fun start() {
        depth.get()[0]++
    }

    @JvmField
    val closeable = Closeable { depth.get()[0]-- }
}
