// Stand-in for Crashlytics' Logger: debug and warning lines under the FirebaseCrashlytics tag.
package logging

import android.util.Log

class CrashLogger(private val tag: String) {
    fun debug(message: String) {
        Log.d(tag, message)
    }

    fun warn(message: String, error: Throwable?) {
        Log.w(tag, message, error)
    }

    companion object {
        @JvmField
        val instance = CrashLogger("FirebaseCrashlytics")
    }
}
