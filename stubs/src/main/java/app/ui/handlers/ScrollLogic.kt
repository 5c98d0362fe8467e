// Stand-in for Compose's scrolling logic: performs a scroll of a packed offset within a scope, from a source (drag, fling, wheel), and answers the part consumed; flings when a drag stops, and runs scroll blocks at a priority.
package app.ui.handlers

class ScrollLogic(@JvmField val scrollScope: Any?, @JvmField val scrollSource: Int, private val scroller: (Any?, Long, Int) -> Long) {
    fun performScroll(scope: Any?, offset: Long, source: Int): Long = scroller(scope, offset, source)

    /** The priority of the scroll block running now, if any. */
    @JvmField var priority: F.J_2? = null

    /** A drag stopped with the packed velocity: the content flings on, unless a mouse wheel moved it. */
    fun b(velocity: Long, isMouseWheel: Boolean, completion: Jj.d_2?): Any? {
        if (!isMouseWheel) X_2.a(this, velocity, completion)
        return Unit
    }

    /** Runs the block as a scroll of the given priority, handing it this logic to scroll with. */
    @Suppress("UNCHECKED_CAST")
    fun f(priority: F.J_2, block: Any, completion: Jj.d_2): Any? {
        this.priority = priority
        try {
            return (block as Function2<Any?, Any?, Any?>).invoke(this, completion)
        } finally {
            this.priority = null
        }
    }
}
