package app.ui.util

import android.view.View

object ToggleUtil {
    /**
     * Shows the view only when it should be visible, its screen is visible to the user and an ETA
     * is known (above 0); otherwise the view is GONE.
     */
    @JvmStatic
    fun setVisibility(view: View, visible: Boolean, isVisibleToUser: Boolean, eta: Int) {
        view.visibility = if (visible && isVisibleToUser && eta > 0) View.VISIBLE else View.GONE
    }
}
