package theme

import android.content.Context
import com.lanviren.taxi.driver.R

/**
 * The app's colour palettes, read from its resources once and again after a configuration change
 * (such as night mode) is flagged.
 */
class BrowserHost private constructor(context: Context) {
    val basePalette = Palette(context.resources.getIntArray(R.array.palette_base))
    val accentPalette = Palette(context.resources.getIntArray(R.array.palette_accent))
    val secondaryPalette = Palette(context.resources.getIntArray(R.array.palette_secondary))

    /** Text on an accent background: the accent palette's darkest shade. */
    fun accentTextColor(): Int = accentPalette.shade(9)

    companion object {
        /**
         * Set when the configuration changes, so the next [from] reads the palettes again.
         */
        @JvmField
        var configurationChanged = false

        private var current: BrowserHost? = null

        @JvmStatic
        fun from(context: Context): BrowserHost {
            val host = current
            if (host != null && !configurationChanged) {
                return host
            }
            configurationChanged = false
            return BrowserHost(context.applicationContext ?: context).also { current = it }
        }
    }
}
