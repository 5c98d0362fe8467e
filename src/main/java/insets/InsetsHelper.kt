package insets

import android.view.View

object InsetsHelper {
    /**
     * Adds the system window insets to the view's own padding on the sides asked for.
     */
    @JvmStatic
    fun applyPadding(view: View, left: Boolean, top: Boolean, right: Boolean, bottom: Boolean) {
        val start = intArrayOf(view.paddingLeft, view.paddingTop, view.paddingRight, view.paddingBottom)
        onApplyInsets(view) { v, insets ->
            v.setPadding(
                start[0] + if (left) insets.systemWindowInsetLeft else 0,
                start[1] + if (top) insets.systemWindowInsetTop else 0,
                start[2] + if (right) insets.systemWindowInsetRight else 0,
                start[3] + if (bottom) insets.systemWindowInsetBottom else 0,
            )
            insets
        }
    }

    /**
     * The listener is told the window insets each time they are applied to the view.
     */
    @JvmStatic
    fun onApplyInsets(view: View, listener: View.OnApplyWindowInsetsListener) {
        view.setOnApplyWindowInsetsListener(listener)
        view.requestApplyInsets()
    }
}
