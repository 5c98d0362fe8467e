package interpolation

import android.animation.TimeInterpolator
import android.view.animation.Interpolator

/**
 * An easing curve by kind: 1 eases in and out (a cubic ease), any other kind eases out only.
 */
class EasingInterpolator(val kind: Int) : Interpolator, TimeInterpolator {
    override fun getInterpolation(input: Float): Float = when (kind) {
        1 -> if (input < 0.5f) 4 * input * input * input else 1 - (-2 * input + 2).let { it * it * it } / 2
        else -> 1 - (1 - input).let { it * it * it }
    }
}
