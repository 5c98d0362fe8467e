package snapping

import androidx.recyclerview.widget.RecyclerView
import callbacks.ValueListener

/**
 * When the list settles, scrolls the row the strategy selects onto the target and tells the
 * listener that row's position.
 */
class SnapScrollListener(
    val lineSelectionStrategy: LineSelectionStrategy,
    val positionStrategy: AlignedSnapTarget,
    val listener: ValueListener
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE) return
        val line = lineSelectionStrategy.select(recyclerView) ?: return
        val distance = positionStrategy.distanceTo(line)
        if (distance != 0) {
            recyclerView.scrollBy(0, distance)
        }
        listener.onCreate(recyclerView.getChildAdapterPosition(line))
    }
}
