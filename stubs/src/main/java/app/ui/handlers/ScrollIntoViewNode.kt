// Stand-in for Compose's ContentInViewNode with its request queue (under a short name): the bring-into-view node as the deferred reveal steps use it; it is a ContentInViewNode.
package app.ui.handlers

import geometry.Bounds
import kotlin.math.abs

class ScrollIntoViewNode(scroller: (Float) -> Unit) : ContentInViewNode(scroller) {
    @JvmField val requests = RequestQueue()

    /** Set while the focused child is to be revealed. */
    @JvmField var pendingReveal = false

    /** Whether the bounds lie inside a viewport of the packed size (width high, height low). */
    fun isFullyVisible(bounds: Bounds, size: Long): Boolean =
        bounds.left >= 0f && bounds.top >= 0f && bounds.right <= width(size) && bounds.bottom <= height(size)

    fun focusedBounds(): Bounds? = currentBounds()?.let { Bounds(it.left, it.top, it.right, it.bottom) }

    /** The packed offset (x high, y low, float bits) to scroll by so that the bounds come into view. */
    fun offsetToReveal(bounds: Bounds, size: Long): Long {
        val x = distance(bounds.left, bounds.right, width(size))
        val y = distance(bounds.top, bounds.bottom, height(size))
        return (java.lang.Float.floatToRawIntBits(x).toLong() shl 32) or
            (java.lang.Float.floatToRawIntBits(y).toLong() and 0xFFFFFFFFL)
    }

    companion object {
        private fun width(size: Long) = (size ushr 32).toInt().toFloat()

        private fun height(size: Long) = (size and 0xFFFFFFFFL).toInt().toFloat()

        /** Nothing to scroll when the span fits, or when it is larger than the viewport both ways. */
        private fun distance(leading: Float, trailing: Float, container: Float): Float = when {
            leading >= 0f && trailing <= container -> 0f
            leading < 0f && trailing > container -> 0f
            abs(leading) < abs(trailing - container) -> leading
            else -> trailing - container
        }

        /**
         * The distance to scroll along the settings' axis: to reveal the last queued request's
         * bounds, else the focused child while a reveal is pending; 0 with neither.
         */
        @JvmStatic
        fun computeTarget(node: ScrollIntoViewNode, settings: ScrollSettings): Float {
            val items = node.requests.items
            val bounds = if (items.size > 0) (items.content[items.size - 1] as RevealRequest).bounds.invoke() as Bounds?
            else if (node.pendingReveal) node.focusedBounds() else null
            bounds ?: return 0f
            val offset = node.offsetToReveal(bounds, node.viewportSize)
            return java.lang.Float.intBitsToFloat((if (settings.vertical) offset else offset ushr 32).toInt())
        }
    }
}
