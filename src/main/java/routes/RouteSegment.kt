package routes

import payments.RoutePoint
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * One leg of a route between two points, and its length in metres along the Earth's surface.
 */
class RouteSegment(@JvmField val start: RoutePoint, @JvmField val end: RoutePoint) {
    @JvmField
    val length: Float = distance(start, end)

    private companion object {
        const val EARTH_RADIUS_METRES = 6_371_000.0

        fun distance(a: RoutePoint, b: RoutePoint): Float {
            val lat1 = Math.toRadians(a.latitude)
            val lat2 = Math.toRadians(b.latitude)
            val dLat = lat2 - lat1
            val dLon = Math.toRadians(b.longitude - a.longitude)
            val h = sin(dLat / 2) * sin(dLat / 2) + cos(lat1) * cos(lat2) * sin(dLon / 2) * sin(dLon / 2)
            return (2 * EARTH_RADIUS_METRES * asin(sqrt(h.coerceAtMost(1.0)))).toFloat()
        }
    }
}
