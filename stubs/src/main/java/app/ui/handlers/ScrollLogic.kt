// Stand-in for Compose's scrolling logic: performs a scroll of a packed offset within a scope, from a source (drag, fling, wheel), and answers the part consumed.
package app.ui.handlers

class ScrollLogic(@JvmField val scrollScope: Any?, @JvmField val scrollSource: Int, private val scroller: (Any?, Long, Int) -> Long) {
    fun performScroll(scope: Any?, offset: Long, source: Int): Long = scroller(scope, offset, source)
}
