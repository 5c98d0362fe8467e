// Stand-in for Compose foundation's OverscrollConfiguration and its local: the glow colour and the padding drawn inside; none is provided by default.
package app.flow.compose

import graphics.ColorValue
import runtime.LocalKey

class OverscrollConfig(@JvmField val glowColor: ColorValue, @JvmField val drawPadding: Float)

object OverscrollLocals {
    @JvmField
    val localConfig = LocalKey { null }
}
