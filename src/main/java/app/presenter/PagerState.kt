package app.presenter

import app.driver.ui3.JobItemViewHolder

/**
 * The route points the on-the-way screen lists. Unpaged, each point of the pager has a row; paged,
 * one row shows the point at the pager's current index, while the context has orders.
 */
class PagerState(@JvmField val isPaged: Boolean, @JvmField val pager: Points, @JvmField val context: Orders) {
    /** The points as address and detail line, with the index of the one a paged list shows. */
    class Points(@JvmField val points: List<Array<String?>>) {
        @JvmField
        var currentIndex = 0

        fun size(): Int = points.size
    }

    /** The orders the points belong to. */
    class Orders(@JvmField val orders: Points)

    /** Shows the point at index in the row: its address, then its detail line. */
    fun bind(index: Int, holder: JobItemViewHolder) {
        val point = pager.points[index]
        holder.primaryTextView.bindText(point[0])
        holder.secondaryTextView.bindText(point[1])
    }
}
