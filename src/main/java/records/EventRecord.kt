package records

/** A tracked event: its name and when it happened. */
class EventRecord(@JvmField val name: String, @JvmField val time: Long)
