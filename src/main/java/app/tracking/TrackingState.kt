package app.tracking

/** What is being tracked in the session, by key; reset forgets it all. */
class TrackingState {
    @JvmField val values = HashMap<String, Any?>()

    fun reset() = values.clear()
}
