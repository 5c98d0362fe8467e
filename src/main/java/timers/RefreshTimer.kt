package timers

import android.os.Handler
import android.os.Looper

/**
 * Runs a task now and again every periodMs on the main looper until stopped; a new start replaces
 * the task running before.
 */
class RefreshTimer(@JvmField val periodMs: Long) {
    private val handler = Handler(Looper.getMainLooper())
    private var task: Runnable? = null

    fun start(action: Runnable) {
        stop()
        val repeating = object : Runnable {
            override fun run() {
                action.run()
                handler.postDelayed(this, periodMs)
            }
        }
        task = repeating
        handler.post(repeating)
    }

    fun stop() {
        task?.let { handler.removeCallbacks(it) }
        task = null
    }
}
