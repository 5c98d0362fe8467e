package F2

import android.app.Activity

object Checks {
    /**
     * Sets a layout as the activity's content.
     */
    @JvmStatic
    fun setContent(activity: Activity, layoutId: Int) {
        activity.setContentView(layoutId)
    }
}
