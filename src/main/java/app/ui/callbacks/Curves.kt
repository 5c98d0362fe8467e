package app.ui.callbacks

/**
 * The curves animations use when none is given.
 */
object Curves {
    @JvmField
    val DEFAULT: Curve = object : Curve {}
}
