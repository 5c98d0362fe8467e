/*
 * Pins an Int or Float into [min, max]: clampInt(12, 0, 10) gives 10, clampInt(-3, 0, 10) gives 0.
 */
package mathutil

object Clamp {
    @JvmStatic
    fun clampInt(value: Int, min: Int, max: Int): Int = if (value < min) min else if (value > max) max else value

    @JvmStatic
    fun clampFloat(value: Float, min: Float, max: Float): Float = if (value < min) min else if (value > max) max else value
}
