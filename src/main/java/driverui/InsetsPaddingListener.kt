package driverui

import android.view.View
import android.view.WindowInsets
import app.ui.util.ViewInsets

/**
 * Keeps a bottom bar clear of the navigation bar: the view's padding is its original padding plus
 * the bottom inset, and its height grows from finalHeight by the same inset.
 */
class InsetsPaddingListener(private val originalPadding: ViewInsets, private val finalHeight: Int) : View.OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsets): WindowInsets {
        val bottom = insets.systemWindowInsetBottom
        view.setPadding(originalPadding.left, originalPadding.top, originalPadding.right, originalPadding.bottom + bottom)
        view.layoutParams?.let {
            it.height = finalHeight + bottom
            view.layoutParams = it
        }
        return insets
    }
}
