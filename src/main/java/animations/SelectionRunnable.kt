package animations

import android.view.View

/**
 * Selects the given views, so each plays its selected-state look.
 */
class SelectionRunnable(vararg val views: View) : Runnable {
    override fun run() {
        for (view in views) {
            view.isSelected = true
        }
    }
}
