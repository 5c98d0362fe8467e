// Stand-in for Compose animation's shared arc tables: the cumulative arc lengths of a quarter ellipse per degree (0..90), filled by whoever samples one.
package app.ui.callbacks

object Animations {
    @JvmField
    val arcLengths = FloatArray(91)
}
