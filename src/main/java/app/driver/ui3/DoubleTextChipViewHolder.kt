/*
 * Wraps the two text views of a DoubleTextChip for a horizontal chip list. The holder keeps the
 * owning RecyclerView so that it can report its own row position.
 */
package app.driver.ui3

import androidx.recyclerview.widget.RecyclerView
import com.lanviren.taxi.design.customviews.chip.DoubleTextChip
import app.orders.JobRowSpec
import recycler.ViewHolder
import ui.binding.ButtonView

/**
 * The RecyclerView is kept so selectedPosition can ask it where this itemView currently sits.
 */
class DoubleTextChipViewHolder(itemView: DoubleTextChip, val recyclerView: RecyclerView)
    : ViewHolder(itemView), JobRowSpec {

    /**
     * The chip exposes its child text views directly, so they are wrapped as they are and not
     * looked up by id.
     */
    @JvmField val mainTextView: ButtonView =
        ButtonView(itemView.mainTextView)

    @JvmField val secondaryTextView: ButtonView =
        ButtonView(itemView.secondaryTextView)

    /** The position of this (selected) row in its list. */
    fun selectedPosition(): Int = recyclerView.getChildAdapterPosition(itemView)

}
