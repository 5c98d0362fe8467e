package analytics

/**
 * How an analytics event is sent: its type and whether it is sent at once.
 */
class EventOptions(@JvmField val type: Int, @JvmField val immediate: Boolean)
