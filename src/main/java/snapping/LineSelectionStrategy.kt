package snapping

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Chooses the row a list settles on. */
enum class LineSelectionStrategy {
    /** The row whose middle is nearest the middle of the list's visible area. */
    NEAREST_CENTER;

    fun select(recyclerView: RecyclerView): View? {
        val center = recyclerView.scrollY + recyclerView.height / 2
        var nearest: View? = null
        var smallestDistance = Int.MAX_VALUE
        for (index in 0 until recyclerView.childCount) {
            val child = recyclerView.getChildAt(index)
            val distance = Math.abs((child.top + child.bottom) / 2 - center)
            if (distance < smallestDistance) {
                nearest = child
                smallestDistance = distance
            }
        }
        return nearest
    }
}
