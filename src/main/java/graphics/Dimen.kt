package graphics

import android.content.res.Resources
import kotlin.math.roundToInt

/**
 * A size in density-independent pixels, such as the space between a list's items.
 */
class Dimen(@JvmField val dp: Int) {
    /** The size in pixels on a screen with these resources. */
    fun toPixels(resources: Resources): Int = (dp * resources.displayMetrics.density).roundToInt()
}
