package proto

/**
 * One segment of a route's cost: cost at start and end, how long it took, and when.
 */
class RouteSegment(
    @JvmField val startCost: Long,
    @JvmField val endCost: Long,
    @JvmField val duration: Long,
    @JvmField val timestamp: Long,
)
