/*
 * Makes threads that drop themselves to background priority before running their task, each named
 * with the factory's kind.
 */
package app.threading

import android.os.Process
import java.util.concurrent.ThreadFactory

/**
 * Makes background-priority threads named after [kind].
 */
class SimpleThreadFactory(@JvmField val kind: Int) : ThreadFactory {
    override fun newThread(r: Runnable): Thread {
        return Thread({
            // Runs inside the new thread, because this call sets the priority of whichever thread
            // calls it.
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND)
            r.run()
        }, "hub-worker-$kind")
    }
}
