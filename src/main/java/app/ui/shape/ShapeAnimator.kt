package app.ui.shape

import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.Shape

/**
 * A shape drawn at the progress an animator moves; the drawable, when set, draws the shape.
 */
class ShapeAnimator(@JvmField val shape: Shape) {
    @JvmField
    var progress: Float = 0f

    @JvmField
    var shapeDrawable: ShapeDrawable? = null
}
