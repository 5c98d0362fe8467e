package presentation

import androidx.recyclerview.widget.RecyclerView

/** Redraws the ladder as it scrolls, so its decorations follow the rows. */
class LadderScrollListener : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        recyclerView.invalidate()
    }
}
