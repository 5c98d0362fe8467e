package app.theme

import android.content.Context
import com.lanviren.taxi.driver.R
import theme.Palette

/**
 * The app's colours by use: shades for text, and the accent, highlight and alert colours.
 */
class BrowserHost private constructor(context: Context, palettes: theme.BrowserHost) {
    val primaryShades: Palette = palettes.basePalette
    private val secondary: Palette = palettes.secondaryPalette
    val accent = Swatch(palettes.accentPalette.background)
    val highlight = Swatch(palettes.secondaryPalette.background)
    val alert = Swatch(context.getColor(R.color.red))

    fun secondaryShades(): Palette = secondary

    /**
     * One colour of the theme.
     */
    class Swatch(@JvmField val color: Int)

    class Lookup {
        fun from(context: Context): BrowserHost = BrowserHost(context, theme.BrowserHost.from(context))
    }

    companion object {
        @JvmField
        val lookup = Lookup()
    }
}
