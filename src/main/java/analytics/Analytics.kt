package analytics

import android.util.Log

/**
 * Records the app's analytics events by name, in the order they happen.
 */
object Analytics {
    val events = mutableListOf<String>()

    @JvmStatic
    fun logEvent(name: String) {
        synchronized(events) { events.add(name) }
        Log.i("Analytics", name)
    }

    /** Records an event (logEvent under the name the geocoding fallback calls). */
    @JvmStatic
    fun track(name: String) = logEvent(name)

    /** Records a named value, such as the reason of an error, as "name=value". */
    fun setValue(name: String, value: String?) {
        logEvent("$name=$value")
    }
}
