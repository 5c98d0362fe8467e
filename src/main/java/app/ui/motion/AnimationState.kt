package app.ui.motion

/**
 * A value animated from [startValue] to [endValue]: the value at a fraction, and the fraction and
 * value reached so far.
 */
class AnimationState(@JvmField val startValue: Float, @JvmField val endValue: Float) {
    @JvmField
    var currentValue: Float = startValue

    @JvmField
    var fraction: Float = 0f

    fun valueAt(fraction: Float): Float = startValue + (endValue - startValue) * fraction

    fun updateFraction(fraction: Float) {
        this.fraction = fraction
    }
}
