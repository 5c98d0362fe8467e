/*
 * Adds a pre-draw listener to the view's tree observer that removes itself and then runs the
 * action once.
 */
package predraw

import android.view.View
import android.view.ViewTreeObserver

/**
 * Runs an action once, just before the view's next draw.
 */
object PreDrawActions {
    @JvmStatic
    fun add(view: View, action: Runnable) {
        val observer = view.viewTreeObserver
        observer.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // Removed before the action runs, so a redraw the action causes does not run it
                // again; returning true lets this draw go ahead.
                view.viewTreeObserver.removeOnPreDrawListener(this)
                action.run()
                return true
            }
        })
    }
}
