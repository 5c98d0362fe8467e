package specs

import app.ui.callbacks.Curve
import app.ui.callbacks.Spec

/**
 * An animation spec of a fixed length ([size]) following one curve.
 */
class FixedSpec(@JvmField val size: Int, @JvmField val fallback: Curve) : Spec
