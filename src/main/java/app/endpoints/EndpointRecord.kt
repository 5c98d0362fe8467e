package app.endpoints

/** One tracker's record of endpoints: the current endpoint, when it was last updated or completed, and the events recorded. */
class EndpointRecord(@JvmField val stats: EndpointStats) {
    @JvmField var endpoint: String? = null
    @JvmField var updatedAt = 0L
    @JvmField var completedAt = 0L
    @JvmField val events = ArrayList<Int>()

    /** Records an event by its number (the EndpointEventType ordinal). */
    fun record(event: Int) {
        events.add(event)
    }
}
