// Stand-ins for Compose's scroll internals (shrunk names): pending scroll delta, scroll orientation and config, packed offsets, scroll target and the bring-into-view request tracker.
package scroll

class DeltaAccumulator {
    @JvmField var pending = 0f
}

enum class Orientation { Vertical, Horizontal }

class ScrollConfig(@JvmField val orientation: Orientation)

class PackedOffset(@JvmField val packedValue: Long)

/** A scrollable position; scrollBy moves it and returns the delta taken. */
class ScrollTarget {
    @JvmField var position = 0f

    fun scrollBy(source: Int, delta: Float): Float {
        position += delta
        return delta
    }
}

class TrackedRequest

class RequestTracker {
    @JvmField val requests: MutableList<TrackedRequest> = ArrayList()
}
