package viewsupport

import android.view.View

object ViewCallbacks {
    /**
     * Runs [action] with the view each time the view is tapped.
     */
    @JvmStatic
    fun register(view: View, action: (View) -> Unit) {
        view.setOnClickListener { action(it) }
    }
}
