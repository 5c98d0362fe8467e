package decor

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View

/**
 * Draws [drawable] in the space a row leaves as it is swiped left, and moves the row.
 */
class SwipeDecorator(val drawable: Drawable) {

    /** Fills the strip between the row's shifted right edge and its resting right edge. */
    fun drawBackground(canvas: Canvas, view: View, dX: Float) {
        drawable.setBounds((view.right + dX).toInt(), view.top, view.right, view.bottom)
        drawable.draw(canvas)
    }

    /** Shifts the row by [dX], [dY]; a row being dragged is lifted above its neighbours. */
    fun translate(view: View, dX: Float, dY: Float, active: Boolean) {
        view.translationX = dX
        view.translationY = dY
        view.translationZ = if (active) view.resources.displayMetrics.density else 0f
    }

    /** Puts the row back at rest. */
    fun reset(view: View) {
        translate(view, 0f, 0f, false)
    }
}
