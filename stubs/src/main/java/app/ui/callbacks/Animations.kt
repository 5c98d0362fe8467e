// Stand-in for Compose animation's shared arc tables: the cumulative arc lengths of a quarter ellipse per degree (0..90), filled by whoever samples one; and the default converter of an animated value to and from its vector.
package app.ui.callbacks

object Animations {
    @JvmField
    val arcLengths = FloatArray(91)

    /** Converts a value to its animation vector and back; the default keeps the value as it is. */
    class VectorConverter(@JvmField val toVector: (Any?) -> Any?, @JvmField val fromVector: (Any?) -> Any?)

    @JvmField
    val defaultConverter = VectorConverter({ it }, { it })
}
