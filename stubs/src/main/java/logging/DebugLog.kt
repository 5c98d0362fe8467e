// Stand-in for a library's debug log helper under a short name: a debug line in the log.
package logging

object DebugLog {
    @JvmStatic
    fun debug(message: String) {
        android.util.Log.d("DebugLog", message)
    }
}
