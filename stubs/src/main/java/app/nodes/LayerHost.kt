// Stand-in for Compose's shared graphics-layer scope: the properties a layer block sets, and the outline made from them.
package app.nodes

import graphics.E_2
import unit.LayoutDir

object LayerHost {
    @JvmField
    val sharedProperties = LayerProperties()
}

class LayerProperties {
    @JvmField
    var shape: LayerShape = LayerShape.Rectangle
    /** Width and height in pixels. */
    @JvmField
    var size: FloatArray = floatArrayOf(0f, 0f)
    @JvmField
    var direction: LayoutDir = LayoutDir.Ltr
    @JvmField
    var density: Float = 1f
    @JvmField
    var outline: E_2? = null
}

/** Compose's Shape: the outline of a shape at a size. */
fun interface LayerShape {
    fun createOutline(size: FloatArray, direction: LayoutDir, density: Float): E_2

    companion object {
        val Rectangle = LayerShape { size, _, _ ->
            val bounds = p0.c_2(0f, 0f, size[0], size[1])
            object : E_2() {
                override fun i(): p0.c_2 = bounds
            }
        }
    }
}
