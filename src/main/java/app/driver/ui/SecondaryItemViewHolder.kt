/*
 * Side-menu row whose secondary text label is drawn on a rounded rectangle filled with the theme's
 * highlight colour, looked up from the row's context when the holder is built.
 */
package app.driver.ui

import android.graphics.drawable.GradientDrawable
import android.view.View
import com.lanviren.taxi.driver.R
import android.widget.TextView
import app.menu.SecondaryMenuItemView
import app.theme.BrowserHost
import ui.binding.ButtonView

class SecondaryItemViewHolder(itemView: View) : BaseMenuViewHolder(itemView),
    SecondaryMenuItemView {
    val secondaryText: ButtonView

    init {
        val secondaryTextView = itemView.findViewById<TextView>(R.id.secondaryText)
        secondaryText = ButtonView(secondaryTextView)
        val context = itemView.context;
        secondaryTextView.background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            val palette = BrowserHost.lookup.from(context);
            setColor(palette.highlight.color)
            val radius = context.getResources().getDimension(R.dimen.global_spacing_half)
            // The eight values are the x and y radius of each of the four corners, and all take
            // the half-spacing dimension, which getDimension returns in pixels.
            cornerRadii = FloatArray(8) { radius }
        }
    }
}
