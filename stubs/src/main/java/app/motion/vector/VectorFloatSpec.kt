// Stand-in for Compose's VectorizedFloatAnimationSpec: each dimension animated by its own float spec; the vector is done when the slowest dimension is.
package app.motion.vector

import app.motion.spec.FloatSpecProvider
import app.motion.spec.ValueVector

class VectorFloatSpec(@JvmField val animations: FloatSpecProvider) {
    /**
     * Builds a new vector on every call, so results of earlier calls stay unchanged; Compose's
     * VectorizedFloatAnimationSpec instead reuses one vector per kind of result and overwrites it
     * each call.
     */
    private inline fun map(initial: ValueVector, f: (Int) -> Float): ValueVector {
        val out = ValueVector(*FloatArray(initial.dimensionCount()))
        for (i in 0 until initial.dimensionCount()) out.set(i, f(i))
        return out
    }

    fun durationNanos(initialValue: ValueVector, targetValue: ValueVector, initialVelocity: ValueVector): Long {
        var longest = 0L
        for (i in 0 until initialValue.dimensionCount()) {
            longest = Math.max(longest, animations.get(i).durationNanos(initialValue.valueAt(i), targetValue.valueAt(i), initialVelocity.valueAt(i)))
        }
        return longest
    }

    fun valueAtNanos(playTimeNanos: Long, initialValue: ValueVector, targetValue: ValueVector, initialVelocity: ValueVector): ValueVector =
        map(initialValue) { animations.get(it).valueAtNanos(playTimeNanos, initialValue.valueAt(it), targetValue.valueAt(it), initialVelocity.valueAt(it)) }

    fun velocityAtNanos(playTimeNanos: Long, initialValue: ValueVector, targetValue: ValueVector, initialVelocity: ValueVector): ValueVector =
        map(initialValue) { animations.get(it).velocityAtNanos(playTimeNanos, initialValue.valueAt(it), targetValue.valueAt(it), initialVelocity.valueAt(it)) }

    fun endVelocity(initialValue: ValueVector, targetValue: ValueVector, initialVelocity: ValueVector): ValueVector =
        map(initialValue) { animations.get(it).endVelocity(initialValue.valueAt(it), targetValue.valueAt(it), initialVelocity.valueAt(it)) }
}
