package timers

import proto.RouteSegment

/**
 * Tells how much of a segment's duration is left at the moment asked, by the given clock.
 */
class ChannelTimer(private val clock: () -> Long) {
    fun remaining(segment: RouteSegment): Long {
        val elapsed = clock() - segment.timestamp
        return maxOf(0L, segment.duration - elapsed)
    }
}
