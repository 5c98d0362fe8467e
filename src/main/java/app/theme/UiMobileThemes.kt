package app.theme

import android.content.Context
import com.lanviren.taxi.driver.R

/**
 * One theme colour in its states.
 */
class ThemeColorSet(@JvmField val default: Int)

/**
 * The theme colours that text can take.
 */
class ThemeColors(
    @JvmField val primary: ThemeColorSet,
    @JvmField val secondary: ThemeColorSet,
    @JvmField val error: ThemeColorSet,
) {
    /** A theme colour read from a context. */
    class Key(private val read: (Context) -> Int) {
        fun resolve(context: Context): Int = read(context)
    }

    companion object {
        /** The theme's regular text colour. */
        @JvmField
        val TEXT = Key { theme.ThemeColors.from(it).regularText.color }
    }
}

/**
 * The app's mobile UI theme, read from the context's colours.
 */
object UiMobileThemes {
    @JvmStatic
    fun from(context: Context): ThemeColors = ThemeColors(
        ThemeColorSet(context.getColor(R.color.theme_primary)),
        ThemeColorSet(context.getColor(R.color.theme_secondary)),
        ThemeColorSet(context.getColor(R.color.theme_error)),
    )
}
