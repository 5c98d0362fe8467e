package app.driver.ui3

import android.view.View
import app.binding.TextPart
import com.lanviren.taxi.driver.R
import recycler.ViewHolder
import ui.binding.ButtonView

/**
 * Holder of a row with a primary and a secondary text.
 */
class ActionViewHolder(view: View) : ViewHolder(view), TextPart {
    @JvmField
    val primaryView: ButtonView = ButtonView(view, R.id.primary_text_view)

    @JvmField
    val secondaryView: ButtonView = ButtonView(view, R.id.secondary_text_view)
}
