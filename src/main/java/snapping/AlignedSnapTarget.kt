package snapping

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Where a row snaps to: the list's point of the given alignment, moved by offset pixels.
 */
open class AlignedSnapTarget(val offset: Int, val recyclerView: RecyclerView, val alignment: Alignment) {

    /** The vertical scroll that brings the row's middle to the target point. */
    fun distanceTo(view: View): Int {
        val target = when (alignment) {
            Alignment.CENTER -> recyclerView.scrollY + recyclerView.height / 2 + offset
        }
        return (view.top + view.bottom) / 2 - target
    }
}
