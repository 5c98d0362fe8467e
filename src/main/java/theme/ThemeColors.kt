package theme

import android.content.Context
import com.lanviren.taxi.driver.R

/**
 * The app's text colours by role: regular text is the darkest shade of the text palette, error
 * text the theme's error colour.
 */
class ThemeColors private constructor(context: Context) {
    class Role(@JvmField val color: Int)

    @JvmField
    val regularText = Role(AppTheme.of(context).textColors.shade(9))

    @JvmField
    val errorText = Role(context.getColor(R.color.theme_error))

    companion object {
        @JvmStatic
        fun from(context: Context): ThemeColors = ThemeColors(context)
    }
}
