package theme

import android.content.Context

/**
 * The app's palettes by role: surfaces, text and accents.
 */
class AppTheme private constructor(host: BrowserHost) {
    val surfaceColors: Palette = host.secondaryPalette
    val textColors: Palette = host.basePalette
    val accentColors: Palette = host.accentPalette

    companion object {
        @JvmStatic
        fun of(context: Context): AppTheme = AppTheme(BrowserHost.from(context))
    }
}
