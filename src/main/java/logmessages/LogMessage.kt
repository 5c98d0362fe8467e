package logmessages

import android.util.Log

/**
 * A log line to be written when it runs: its android.util.Log priority, pattern and arguments
 * ("{}" placeholders filled in order).
 */
class LogMessage(@JvmField val priority: Int, @JvmField val pattern: String, @JvmField val args: Array<Any?>) : Runnable {
    override fun run() {
        Log.println(priority, "Session", logging.Logger2.format(pattern, *args))
    }
}
