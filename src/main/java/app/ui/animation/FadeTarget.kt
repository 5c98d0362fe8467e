package app.ui.animation

import android.graphics.drawable.Drawable

/**
 * A fade in progress: the overlay whose alpha follows it, and how far it has got (0 to 1).
 */
class FadeTarget(@JvmField val overlay: Drawable) {
    @JvmField
    var fadeProgress: Float = 0f
}
