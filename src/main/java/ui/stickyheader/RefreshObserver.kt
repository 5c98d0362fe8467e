/*
 * Adapts two kinds of target to one data-change callback. The constructor used fixes `type` (0 for
 * a `DispatchingSupplier`, 1 for a `RecyclerView`), and `onChanged` branches on it.
 */
package ui.stickyheader

import viewsupport.ViewRegistry

import app.identity.ui.DispatchingSupplier

import androidx.recyclerview.widget.RecyclerView

class RefreshObserver {
    val type: Int
    val target: Any

    constructor(listener: DispatchingSupplier) {
        this.type = 0
        this.target = listener
    }

    constructor(recyclerView: RecyclerView) {
        this.type = 1
        this.target = recyclerView
    }

    /** Told that the adapter's data changed: runs the supplier (type 0) or lays the list out again. */
    fun onChanged() {
        if (type == 0) (target as DispatchingSupplier).invoke() else scheduleLayout()
    }

    /**
     * Casts `target` to `RecyclerView`, so this is only valid for type 1. When `Z0`, `N` and `M`
     * are all true, it posts `w` for the next animation frame; otherwise it sets `U` and requests
     * layout.
     */
    fun scheduleLayout() {
        val recyclerView: RecyclerView = this.target as RecyclerView

        if (RecyclerView.Z0 && recyclerView.N && recyclerView.M) {
            val updateRunnable = recyclerView.w
            val viewMap = ViewRegistry.viewMap
            recyclerView.postOnAnimation(updateRunnable)
        } else {
            recyclerView.U = true
            recyclerView.requestLayout()
        }
    }
}
