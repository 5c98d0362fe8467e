// Stand-in for Compose's LazyListMeasureResult: the first visible item, its scroll offset and size, how many items show, whether the list can scroll on, and the scroll this result consumed.
package lazylist

class MeasureResult(
    @JvmField val firstVisibleItemIndex: Int,
    @JvmField val firstVisibleItemScrollOffset: Int,
    @JvmField val firstVisibleItemSize: Int,
    @JvmField val visibleItemsCount: Int,
    @JvmField val canScrollForward: Boolean,
    @JvmField val consumedScroll: Float
) {
    /**
     * The same layout moved by [delta] pixels without remeasuring, or null when the first visible
     * item would change (or the list would scroll past its end).
     */
    fun shiftedBy(delta: Int, updateAnimations: Boolean): MeasureResult? {
        val offset = firstVisibleItemScrollOffset - delta
        if (offset < 0 || offset >= firstVisibleItemSize || delta < 0 && !canScrollForward) return null
        return MeasureResult(firstVisibleItemIndex, offset, firstVisibleItemSize, visibleItemsCount, canScrollForward, delta.toFloat())
    }
}
