package autofill

import android.view.View
import android.view.autofill.AutofillManager

object AutofillHelper {
    /** Tells the autofill service that a virtual child of the view was shown or hidden. */
    @JvmStatic
    fun notifyVisibility(view: View, manager: AutofillManager, virtualId: Int, isVisible: Boolean) {
        manager.notifyViewVisibilityChanged(view, virtualId, isVisible)
    }
}
