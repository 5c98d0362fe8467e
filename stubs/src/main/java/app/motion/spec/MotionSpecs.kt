// Stand-in for Compose's animation specs over vectors: a float spec, a provider of one per dimension, a vector spec, and the animation vector itself.
package app.motion.spec

/** An animation of one float: how long it runs, its value and velocity at a time, its end velocity. */
interface FloatSpec {
    fun durationNanos(initialValue: Float, targetValue: Float, initialVelocity: Float): Long
    fun valueAtNanos(playTimeNanos: Long, initialValue: Float, targetValue: Float, initialVelocity: Float): Float
    fun velocityAtNanos(playTimeNanos: Long, initialValue: Float, targetValue: Float, initialVelocity: Float): Float
    fun endVelocity(initialValue: Float, targetValue: Float, initialVelocity: Float): Float
}

/** The float spec of each dimension. */
interface FloatSpecProvider {
    fun get(index: Int): FloatSpec
}

/** An animation of a vector. */
interface VectorSpec {
    fun ensureDelegate()
    fun durationNanos(initialValue: ValueVector, targetValue: ValueVector, initialVelocity: ValueVector): Long
    fun valueAtNanos(playTimeNanos: Long, initialValue: ValueVector, targetValue: ValueVector, initialVelocity: ValueVector): ValueVector
    fun velocityAtNanos(playTimeNanos: Long, initialValue: ValueVector, targetValue: ValueVector, initialVelocity: ValueVector): ValueVector
    fun endVelocity(initialValue: ValueVector, targetValue: ValueVector, initialVelocity: ValueVector): ValueVector
}

/** An animation vector: its values, one per dimension. */
class ValueVector(vararg values: Float) {
    private val values = values.copyOf()

    fun dimensionCount(): Int = values.size

    fun valueAt(index: Int): Float = values[index]

    fun set(index: Int, value: Float) {
        values[index] = value
    }

    override fun equals(other: Any?): Boolean = other is ValueVector && other.values.contentEquals(values)

    override fun hashCode(): Int = values.contentHashCode()

    override fun toString(): String = values.joinToString(", ", "ValueVector(", ")")
}

/**
 * A critically damped spring of the given stiffness; it is done once the distance to the target
 * and the velocity are both below the visibility threshold.
 */
class SpringFloatSpec(@JvmField val stiffness: Float, @JvmField val visibilityThreshold: Float) : FloatSpec {
    private val omega = Math.sqrt(stiffness.toDouble())

    private fun position(t: Double, initial: Float, target: Float, velocity: Float): Double {
        val a = (initial - target).toDouble()
        val b = velocity + omega * a
        return target + (a + b * t) * Math.exp(-omega * t)
    }

    private fun speed(t: Double, initial: Float, target: Float, velocity: Float): Double {
        val a = (initial - target).toDouble()
        val b = velocity + omega * a
        return (b - omega * (a + b * t)) * Math.exp(-omega * t)
    }

    override fun durationNanos(initialValue: Float, targetValue: Float, initialVelocity: Float): Long {
        val threshold = Math.max(visibilityThreshold.toDouble(), 1e-4)
        var millis = 0L
        while (millis < 60_000L) {
            val t = millis / 1000.0
            if (Math.abs(position(t, initialValue, targetValue, initialVelocity) - targetValue) < threshold &&
                Math.abs(speed(t, initialValue, targetValue, initialVelocity)) < threshold
            ) break
            millis++
        }
        return millis * 1_000_000L
    }

    override fun valueAtNanos(playTimeNanos: Long, initialValue: Float, targetValue: Float, initialVelocity: Float): Float =
        position(playTimeNanos / 1e9, initialValue, targetValue, initialVelocity).toFloat()

    override fun velocityAtNanos(playTimeNanos: Long, initialValue: Float, targetValue: Float, initialVelocity: Float): Float =
        speed(playTimeNanos / 1e9, initialValue, targetValue, initialVelocity).toFloat()

    override fun endVelocity(initialValue: Float, targetValue: Float, initialVelocity: Float): Float = 0f
}
