package app.text

import kotlin.math.roundToInt

/**
 * Sets a text paint's alpha from a 0..1 fraction; NaN (no alpha given) leaves it as it is.
 */
object TextPaintAlpha {
    @JvmStatic
    fun update(paint: StyledTextPaint, alpha: Float) {
        if (alpha.isNaN()) return
        paint.applyAlpha((alpha.coerceIn(0f, 1f) * 255).roundToInt())
    }
}
