// Stand-in for Compose foundation's edge-effect OverscrollFactory: the context, density, glow colour and padding its effects are made with.
package app.flow.compose

import android.content.Context
import graphics.ColorValue
import unit.ScreenDensity

class EdgeEffectOverscrollFactory(
    @JvmField val context: Context,
    @JvmField val density: ScreenDensity,
    @JvmField val glowColor: ColorValue,
    @JvmField val drawPadding: Float,
)
