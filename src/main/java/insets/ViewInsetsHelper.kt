package insets

import android.view.View
import android.view.ViewGroup

/**
 * Keeps views clear of the system bars. Sides are flags: 1 left, 2 top, 4 right, 8 bottom.
 */
object ViewInsetsHelper {
    /**
     * Adds the window insets of the given sides to the view's padding, or to its margins when
     * asMargin is set.
     */
    @JvmStatic
    fun fitInsets(view: View, sides: Int, asMargin: Boolean) {
        val left = sides and 1 != 0
        val top = sides and 2 != 0
        val right = sides and 4 != 0
        val bottom = sides and 8 != 0
        if (!asMargin) {
            InsetsHelper.applyPadding(view, left, top, right, bottom)
            return
        }
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        val start = intArrayOf(params.leftMargin, params.topMargin, params.rightMargin, params.bottomMargin)
        InsetsHelper.onApplyInsets(view) { v, insets ->
            params.setMargins(
                start[0] + if (left) insets.systemWindowInsetLeft else 0,
                start[1] + if (top) insets.systemWindowInsetTop else 0,
                start[2] + if (right) insets.systemWindowInsetRight else 0,
                start[3] + if (bottom) insets.systemWindowInsetBottom else 0,
            )
            v.layoutParams = params
            insets
        }
    }

    /** The listener is told the window insets each time they are applied to the view. */
    @JvmStatic
    fun setInsetsListener(view: View, listener: View.OnApplyWindowInsetsListener) {
        InsetsHelper.onApplyInsets(view, listener)
    }
}
