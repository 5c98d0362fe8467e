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

    /** An event's name in its variant: the editing variant carries the "_Edit" suffix. */
    @JvmStatic
    fun eventName(name: String, editing: Boolean): String = if (editing) name + "_Edit" else name

    /** Records the event, then the values the callback records with it (it is handed this tracker). */
    @JvmStatic
    fun trackWithParams(name: String, params: java.util.function.Consumer<Any?>) {
        logEvent(name)
        params.accept(this)
    }

    /** Records a named value, such as the reason of an error, as "name=value". */
    fun setValue(name: String, value: String?) {
        logEvent("$name=$value")
    }
}
