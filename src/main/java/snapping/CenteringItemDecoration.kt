package snapping

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps space before the first and after the last row, so that each can be brought to the middle
 * of the list.
 */
class CenteringItemDecoration(val resources: Resources, val offset: LadderOffset) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView) {
        val space = when (offset) {
            LadderOffset.FREE_TO_CENTER_VIEW -> Math.max(0, (parent.height - view.height) / 2)
        }
        val position = parent.getChildAdapterPosition(view)
        val last = (parent.adapter?.itemCount ?: parent.childCount) - 1
        outRect.set(0, if (position == 0) space else 0, 0, if (position == last) space else 0)
    }
}
