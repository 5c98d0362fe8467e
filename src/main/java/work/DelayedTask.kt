package work

import android.os.Handler

/** Runs its task on the handler after a delay; a new request replaces one still waiting. */
class DelayedTask(private val handler: Handler, private val task: Runnable) {
    fun runAfter(delayMillis: Long) {
        handler.removeCallbacks(task)
        handler.postDelayed(task, delayMillis)
    }
}
