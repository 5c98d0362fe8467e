// Stand-in for androidx.core's AccessibilityViewCommand: performed on a view, tells whether it was handled.
package app.views

import android.view.View

interface ViewCommand {
    fun perform(view: View): Boolean
}
