package R7

import android.graphics.Typeface
import android.widget.TextView
import com.lanviren.taxi.driver.R

/**
 * Applies the app's font styles to text views, by style ordinal: 0 button, 1 to 5 headings 1 to 5,
 * 6 paragraph, 7 notice.
 */
object TextHelper {
    private val styles = intArrayOf(
        R.style.FontAttribute_Button,
        R.style.FontAttribute_Heading1,
        R.style.FontAttribute_Heading2,
        R.style.FontAttribute_Heading3,
        R.style.FontAttribute_Heading4,
        R.style.FontAttribute_Heading5,
        R.style.FontAttribute_Paragraph,
        R.style.FontAttribute_Notice
    )

    /**
     * With bold, the text is drawn bold whatever the style says.
     */
    @JvmStatic
    fun applyStyle(view: TextView, style: Int, bold: Boolean) {
        view.setTextAppearance(styles[style])
        if (bold) {
            view.setTypeface(view.typeface, Typeface.BOLD)
        }
    }
}
