// Stand-in for Compose's LazyListState as its scroll handler reads it: the last measure result, the scroll still to consume, the remeasure trigger and prefetch.
package lazylist

import kotlinx.coroutines.flow.MutableStateFlow
import lazylayout.LayoutPrefetchState

class ListScrollState(initial: MeasureResult) {
    fun interface Remeasurement {
        fun forceRemeasure()
    }

    /** A trigger that counts every write, equal values included. */
    class Trigger {
        @JvmField var writes = 0
        var value: Unit = Unit
            set(v) {
                field = v
                writes++
            }
    }

    @JvmField val measureResultState = MutableStateFlow<Any?>(initial)
    @JvmField var approachResult: MeasureResult? = null
    @JvmField var lookahead = false
    @JvmField var scrollToBeConsumed = 0f
    @JvmField var hasScrolled = false
    @JvmField val remeasureTrigger = Trigger()
    @JvmField var remeasurement: Remeasurement? = null
    @JvmField val prefetchState = LayoutPrefetchState()

    fun layoutInfo(): MeasureResult = measureResultState.value as MeasureResult

    fun canScrollBackward(): Boolean = layoutInfo().let { it.firstVisibleItemIndex > 0 || it.firstVisibleItemScrollOffset > 0 }

    fun canScrollForward(): Boolean = layoutInfo().canScrollForward

    fun applyMeasureResult(result: MeasureResult, isLookahead: Boolean, visibleItemsStayedTheSame: Boolean) {
        if (isLookahead) {
            approachResult = result
            return
        }
        scrollToBeConsumed -= result.consumedScroll
        measureResultState.value = result
    }

    /** Schedules the item just past the visible ones in the direction of the scroll. */
    fun notifyPrefetch(delta: Float, info: MeasureResult) {
        if (delta == 0f) return
        val index = if (delta < 0) info.firstVisibleItemIndex + info.visibleItemsCount else info.firstVisibleItemIndex - 1
        if (index >= 0) prefetchState.scheduled.add(index)
    }
}
