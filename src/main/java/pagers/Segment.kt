package pagers

/**
 * A route segment with the time that remains of it.
 */
class Segment(
    @JvmField val startCost: Long,
    @JvmField val endCost: Long,
    @JvmField val duration: Long,
    @JvmField val remaining: Long,
    @JvmField val timestamp: Long,
)
