/*
 * Status text binding for the on-the-way screen. It colours its text according to the style, and
 * it shows or hides a separate container view instead of the text view itself.
 */
package app.driver.ui3

import com.lanviren.taxi.driver.R
import android.view.View
import com.lanviren.taxi.driver.view.DriverOnTheWayActivity
import theme.ThemeColors
import presentation.TextStyle
import ui.binding.StyledTextBinding
import android.widget.TextView

class StatusTextItem(activity: DriverOnTheWayActivity, val visibilityTarget: View) : StyledTextBinding(activity, R.id.status_text_view) {

    /**
     * The colours come from the theme of the text view's context. ERROR picks the error text
     * colour, and any other style picks the regular text colour.
     */
    override fun setStyle(style: TextStyle) {
        val textView = view as TextView
        val context = textView.context
        val colors = ThemeColors.from(context)
        textView.setTextColor(if (style == TextStyle.ERROR) colors.errorText.color else colors.regularText.color)
    }

    /**
     * super is not called, so only visibilityTarget changes and the status text view keeps its own
     * visibility.
     */
    override fun setVisible(visible: Boolean) {
        this.visibilityTarget.visibility = if (visible) View.VISIBLE else View.GONE
    }

}
