package app.analytics

/**
 * The tracker the app reports to, once one is set.
 */
object Trackers {
    @Volatile
    private var tracker: Any? = null

    @JvmStatic
    fun current(): Any? = tracker

    @JvmStatic
    fun set(value: Any?) {
        tracker = value
    }
}
