package decorations

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws a divider under each row of a list, starting [offset] pixels in from the left edge;
 * without a [divider] drawable it draws a one-pixel line.
 */
open class ListDividerDecoration(
    val offset: Int,
    val divider: Drawable?,
    val flags: Int
) : RecyclerView.ItemDecoration() {
    val paint = Paint().apply { color = 0x1f000000 }

    /** The offset is the dimension resource [offsetRes]. */
    constructor(context: Context, offsetRes: Int, divider: Drawable?, flags: Int) :
        this(context.resources.getDimensionPixelSize(offsetRes), divider, flags)

    override fun onDraw(canvas: Canvas, parent: RecyclerView) {
        for (i in 0 until parent.childCount - 1) {
            val child = parent.getChildAt(i)
            val left = parent.paddingLeft + offset
            val right = parent.width - parent.paddingRight
            val height = divider?.intrinsicHeight?.takeIf { it > 0 } ?: 1
            if (divider != null) {
                divider.setBounds(left, child.bottom, right, child.bottom + height)
                divider.draw(canvas)
            } else {
                canvas.drawRect(left.toFloat(), child.bottom.toFloat(), right.toFloat(), (child.bottom + height).toFloat(), paint)
            }
        }
    }
}
