// Stand-in for Crashlytics' non-fatal recorder: exceptions recorded, in order, and written to the log.
package app.crash

import android.util.Log

class CrashReporter {
    @JvmField
    val recorded: MutableList<Throwable> = ArrayList()

    fun recordException(error: Throwable) {
        recorded.add(error)
        Log.w("CrashReporter", "Recorded non-fatal", error)
    }
}
