package logs

import android.util.Log
import loglevels.LogLevel

/**
 * Writes messages under one tag when their level is enabled for it.
 */
class LogSink(@JvmField val tag: String) {
    fun isEnabled(level: LogLevel): Boolean = Log.isLoggable(tag, level.priority)

    fun debug(message: String) {
        Log.d(tag, message)
    }

    fun log(message: String) {
        Log.i(tag, message)
    }
}
