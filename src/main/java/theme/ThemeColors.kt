package theme

import android.content.Context
import com.lanviren.taxi.driver.R

/**
 * The app's text colours by role: regular text is the darkest shade of the text palette, error
 * text the theme's error colour.
 */
class ThemeColors private constructor(private val context: Context) {
    class Role(@JvmField val color: Int)

    /** Resolves the colours of a context. */
    fun interface Provider {
        fun resolve(context: Context): ThemeColors
    }

    /** The colour of an active control: the accent palette's primary. */
    fun activeColor(): Int = AppTheme.of(context).accentColors.primary

    @JvmField
    val regularText = Role(AppTheme.of(context).textColors.shade(9))

    @JvmField
    val errorText = Role(context.getColor(R.color.theme_error))

    companion object {
        @JvmField
        val provider = Provider { ThemeColors(it) }

        @JvmStatic
        fun from(context: Context): ThemeColors = ThemeColors(context)
    }
}
