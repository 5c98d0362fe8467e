package app.driver.actions

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import items.SwipeTarget

/** A screen's panel of action rows, shown in a RecyclerView. */
class ActionPanel(@JvmField val recyclerView: RecyclerView) {
    companion object {
        /** Scrolls the panel so the target row shows at its offset; NONE (position -1) leaves it. */
        @JvmStatic
        fun onSwipe(panel: ActionPanel, target: SwipeTarget) = scrollTo(panel.recyclerView, target)

        @JvmStatic
        fun onSwipe(ladder: LadderView, target: SwipeTarget) = scrollTo(ladder.recyclerView, target)

        private fun scrollTo(list: RecyclerView, target: SwipeTarget) {
            if (target.position < 0) return
            val manager = list.layoutManager
            if (manager is LinearLayoutManager) manager.scrollToPositionWithOffset(target.position, target.offset)
            else list.scrollToPosition(target.position)
        }
    }
}
