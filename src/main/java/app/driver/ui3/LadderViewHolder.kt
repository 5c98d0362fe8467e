package app.driver.ui3

import android.view.View
import android.widget.TextView
import recycler.ViewHolder

/**
 * Holder of a ladder row: a level (app.binding.RowModel) shows as its number and caption, title and
 * message, its details and its requirements (a reached one ticked).
 */
class LadderViewHolder(view: View) : ViewHolder(view), uicontract.ValueView {
    override fun setValue(value: Any?) {
        val level = value as? app.binding.RowModel ?: return
        (itemView as TextView).text = (listOf(level.price + "  " + level.caption, level.title, level.message)
            + level.details.map { (it as app.binding.TextSegment).key + "  " + it.value }
            + level.requirements.map { (it as app.binding.StatRow).name + "  " + it.value + if (it.reached) " \u2713" else "" }).joinToString("\n")
    }
}
