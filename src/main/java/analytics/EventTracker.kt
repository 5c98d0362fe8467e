package analytics

/**
 * Tracks named analytics events with their options; each is recorded by [Analytics].
 */
object EventTracker {
    @JvmStatic
    fun track(name: String, options: EventOptions) = Analytics.logEvent(name)
}
