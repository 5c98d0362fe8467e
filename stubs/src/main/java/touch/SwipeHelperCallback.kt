// Stand-in for RecyclerView's ItemTouchHelper.Callback under a renamed package: movement flags per row and the drawing of a swiped row.
package touch

import android.graphics.Canvas
import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class SwipeHelperCallback {

    /** Direction flags, one byte per action state (idle, swipe, drag), as LEFT/RIGHT or START/END bits. */
    abstract fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int

    /** A row's interaction ended: its view goes back to rest. */
    open fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        viewHolder.itemView.translationX = 0f
        viewHolder.itemView.translationY = 0f
    }

    /** Draws a moved row: its view follows the finger. */
    open fun onChildDraw(
        canvas: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        isCurrentlyActive: Boolean
    ) {
        viewHolder.itemView.translationX = dX
        viewHolder.itemView.translationY = dY
    }

    companion object {
        const val LEFT = 4
        const val RIGHT = 8
        const val START = 16
        const val END = 32

        /**
         * Turns the START/END bits of each state's byte into LEFT/RIGHT for the layout direction
         * (START is LEFT left-to-right, RIGHT right-to-left); LEFT/RIGHT bits stay.
         */
        @JvmStatic
        fun convertToAbsoluteDirection(flags: Int, layoutDirection: Int): Int {
            var result = 0
            for (shift in intArrayOf(0, 8, 16)) {
                val byte = (flags shr shift) and 0xff
                var absolute = byte and (START or END).inv()
                val rtl = layoutDirection == View.LAYOUT_DIRECTION_RTL
                if (byte and START != 0) absolute = absolute or (if (rtl) RIGHT else LEFT)
                if (byte and END != 0) absolute = absolute or (if (rtl) LEFT else RIGHT)
                result = result or (absolute shl shift)
            }
            return result
        }
    }
}
