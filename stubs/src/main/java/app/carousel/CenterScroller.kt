// Stand-in for a carousel's centring helper (shrunk interface): scrolls a position to the centre and finds the centred one.
package app.carousel

import androidx.recyclerview.widget.RecyclerView

interface CenterScroller {
    fun scrollToCenter(position: Int, recyclerView: RecyclerView)

    fun findCenterPosition(layoutManager: RecyclerView.LayoutManager): Int
}
