/*
 * Wraps a shader and a float as a Brush: getValue returns the shader, getAlpha returns the float,
 * and getIntrinsicSize returns the fixed Colors.DEFAULT.
 */
package app.brush

import graphics.Colors
import graphics.Fill
import graphics.Shader

data class BrushStyle(
    val alpha: Shader,
    val intrinsicSize: Float,
) : Brush {
    override fun getAlpha(): Float = intrinsicSize

    override fun getIntrinsicSize(): Long = Colors.DEFAULT

    override fun getValue(): Fill = alpha

    override fun toString(): String = "BrushStyle(value=$alpha, alpha=$intrinsicSize)"
}
