package drawables

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import theme.BrowserHost

/**
 * The background of a card: the accent palette's main tone fading into its darkest shade.
 */
fun Context.getGradientForCard(): Drawable {
    val accent = BrowserHost.from(this).accentPalette
    return GradientDrawable(GradientDrawable.Orientation.TL_BR, intArrayOf(accent.background, accent.shade(9)))
}
