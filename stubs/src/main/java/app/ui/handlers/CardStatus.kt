// Stand-in for Compose's bring-into-view modifier: the node that keeps its content's bounds inside the scrolling viewport, with the scrollable's scrolling logic (Y) and nested-scroll dispatcher (V).
package app.ui.handlers

import android.graphics.RectF
import layout.Coordinates

class CardStatus(@JvmField val contentNode: ContentInViewNode) {
    /** The scrolling logic of the scrollable this node sits in. */
    lateinit var Y: ScrollLogic

    /** The nested-scroll dispatcher the node is attached through. */
    lateinit var V: ScrollDispatcher

    /** The node's coroutine scope: the one its nested-scroll dispatcher gives. */
    fun a0(): ek.D_2 = V.c() as ek.D_2
}

/** [scroller] scrolls the viewport by the given pixels along its axis. */
open class ContentInViewNode(private val scroller: (Float) -> Unit) {
    @JvmField var layoutCoordinates: Coordinates? = null
    @JvmField var awaitingLayout = false
    @JvmField var needsScroll = false
    /** Width and height of the viewport packed as two ints (width in the high half). */
    @JvmField var viewportSize = 0L

    fun currentBounds(): RectF? = layoutCoordinates?.bounds

    fun isVisible(bounds: RectF, size: Long): Boolean {
        val height = (size and 0xFFFFFFFFL).toFloat()
        return bounds.top >= 0f && bounds.bottom <= height
    }

    /** Scrolls just enough to bring the current bounds inside the viewport, then clears needsScroll. */
    fun scrollIntoView() {
        val bounds = currentBounds() ?: return
        val height = (viewportSize and 0xFFFFFFFFL).toFloat()
        val delta = if (bounds.top < 0f) bounds.top else bounds.bottom - height
        if (needsScroll && delta != 0f) scroller(delta)
        needsScroll = false
    }
}
