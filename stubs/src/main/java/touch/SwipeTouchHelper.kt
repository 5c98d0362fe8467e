// Stand-in for RecyclerView's ItemTouchHelper under a renamed package: the list it serves, its callback, the tracked pointer and the selected row.
package touch

import androidx.recyclerview.widget.RecyclerView

class SwipeTouchHelper(val callback: SwipeHelperCallback, val recyclerView: RecyclerView) {
    /** The pointer being tracked; -1 is none. */
    @JvmField
    var activePointerId = -1

    var selected: RecyclerView.ViewHolder? = null
        private set

    var actionState = 0
        private set

    /** Makes [selected] the row being moved in [actionState] (null releases the row), then runs [onDone]. */
    fun select(selected: RecyclerView.ViewHolder?, actionState: Int, onDone: Runnable) {
        this.selected = selected
        this.actionState = actionState
        onDone.run()
    }
}
