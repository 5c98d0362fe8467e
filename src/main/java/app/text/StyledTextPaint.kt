/*
 * Extends TextPaint with cached copies of the last applied alpha, color, brush, shader, draw
 * style, shadow and decoration, so each setter returns early when given the value already in
 * place. Color and shader are kept exclusive: a new color clears the shader fields, and a shader
 * brush clears the cached color. Shader brushes are rebuilt only when the brush or the target size
 * changes. Most writes go through a lazily created PaintWrapper around this paint.
 */
package app.text

import android.graphics.Paint
import android.graphics.Shader
import android.text.TextPaint
import decoration.TextDecorationHolder
import drawstyle.DrawStyle
import drawstyle.DrawStyleDefaults
import drawstyle.StrokeStyle
import geometry.Size
import graphics.Brush
import graphics.Color
import graphics.ShaderBrush
import graphics.Shadow
import graphics.SolidColor
import paint.PaintWrapper
import shader.ShaderProducer
import state.ShaderState
import state.SnapshotStateDefaults
import util.ObservableValue

class StyledTextPaint(flag: Int) : TextPaint(flag) {
    @JvmField
    var textDecoration: TextDecorationHolder? = null

    @JvmField
    var backingPlatformPaint: PaintWrapper? = null

    val platformPaint: PaintWrapper
        get() {
            // Created on first access and cached, so every later call uses the same wrapper.
            return backingPlatformPaint ?: PaintWrapper(this).also { backingPlatformPaint = it }
        }

    @JvmField
    var alpha = 0

    @JvmField
    var shadow: Shadow? = null

    @JvmField
    var colorState: Color? = null

    @JvmField
    var brush: Brush? = null

    @JvmField
    var shaderSize: Size? = null

    @JvmField
    var shaderState: ShaderState? = null

    @JvmField
    var drawStyle: DrawStyle? = null

    fun applyAlpha(alpha: Int) {
        // Alpha starts at 0, so a first call with 0 changes nothing.
        if (alpha == this.alpha) {
            return
        }

        this.platformPaint.setAlpha(alpha)
        this.alpha = alpha
    }

    fun setBrush(brush: Brush?, size: Long, alpha: Float) {
        if(brush == null) {
            this.shaderState = null
            this.brush = null
            this.shaderSize = null
            setShader(null)

            return
        }

        if(brush is SolidColor) {
            // A solid brush becomes a plain color with the given alpha multiplied in, which also
            // clears any shader.
            setColorValue(ObservableValue.multiplyAlpha(alpha, brush.value))
            return
        }
        if(brush !is ShaderBrush) {
            throw NoWhenBranchMatchedException()
        }

        val finishedShaderSizeChanged = shaderSize?.let { Size.isSameSize(it.packedValue, size) } ?: false
        // The same brush at the same size keeps the existing shader state; otherwise a new one is
        // built for the new size.
        val brushSizeChanged = (this.brush == brush && finishedShaderSizeChanged)

        if(!brushSizeChanged) {
            // 9205357640488583168L stands for an unspecified size
            if(size != 9205357640488583168L) {
                this.brush = brush
                this.shaderSize = Size(size)
                val shaderProducer = ShaderProducer(brush, size)
                val snapshotPolicy = SnapshotStateDefaults.policy
                this.shaderState = ShaderState(shaderProducer, null)
            }
        }

        // The cached color is cleared so that a later setColorValue with the old color is not
        // skipped.
        this.platformPaint.setShader(shaderState?.value as Shader?)
        this.colorState = null
        TextPaintAlpha.update(this, alpha)
    }

    fun setDrawStyle(drawStyle: DrawStyle?) {
        // Null is ignored rather than resetting the style, and an unchanged style returns early.
        if (drawStyle == null || this.drawStyle == drawStyle) return
        this.drawStyle = drawStyle
        if (drawStyle == DrawStyleDefaults.fill) {
            style = Paint.Style.FILL
            return
        }
        if (drawStyle !is StrokeStyle) {
            throw NoWhenBranchMatchedException()
        }
        // 1 selects the stroke style
        platformPaint.setStyle(1)
        (platformPaint.nativePaint as Paint).strokeWidth =
            drawStyle.width
        (platformPaint.nativePaint as Paint).strokeMiter =
            drawStyle.miter
        // Join and cap go through the wrapper, while width, miter and path effect are set directly
        // on the native paint.
        platformPaint.setStrokeJoin(
            drawStyle.join
        )
        platformPaint.setStrokeCap(
            drawStyle.cap
        )
        (platformPaint.nativePaint as Paint).setPathEffect(null)
    }

    fun setColorValue(colorValue: Long) {
        // The update is skipped when the color matches the cached one, or when it is the
        // unspecified marker.
        val colorChanged = (this.colorState == null || !Color.isSameColor(colorState!!.value, colorValue))

        // 16L stands for an unspecified color
        if(!colorChanged || (colorValue == 16L)) return

        this.colorState = Color(colorValue)
        setColor(Brush.toArgb(colorValue))
        // Dropping the shader lets the solid color show, since a paint's shader takes precedence
        // over its color when set.
        this.shaderState = null
        this.brush = null
        this.shaderSize = null
        setShader(null)
    }

    fun setShadow(shadow: Shadow?) {
        // Null is ignored, and Shadow.NONE clears the shadow layer instead of drawing one.
        if (shadow == null || this.shadow == shadow) return
        this.shadow = shadow
        if (shadow == Shadow.NONE) {
            clearShadowLayer()
        } else {
            setShadowLayer(
                if (this.shadow!!.blurRadius == 0.0f) {
                    // Android's Paint removes the shadow layer when the radius is 0, so the
                    // smallest positive float stands in to keep the shadow drawn.
                    Float.MIN_VALUE
                } else {
                    this.shadow!!.blurRadius
                },
                Float.fromBits((this.shadow!!.offset shr 32).toInt()),
                Float.fromBits((this.shadow!!.offset and 0xffffffffL).toInt()),
                Brush.toArgb(
                    this.shadow!!.color
                )
            )
        }
    }

    fun setUnderline(textDecoration: TextDecorationHolder?) {
        if (textDecoration == null || this.textDecoration == textDecoration) return
        this.textDecoration = textDecoration

        // Bit 1 of the mask turns underline on. For example, mask 3 sets both underline and
        // strike-through, while mask 2 sets only strike-through.
        isUnderlineText = (textDecoration.mask or 1) == textDecoration.mask

        isStrikeThruText = (this.textDecoration!!.mask or 2) == this.textDecoration!!.mask
    }
}
