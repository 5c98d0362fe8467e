package content

import android.app.Activity

object Checks {
    /**
     * Sets a screen's layout as the activity's content.
     */
    @JvmStatic
    fun setScreenContent(activity: Activity, layoutId: Int) {
        activity.setContentView(layoutId)
    }

    /**
     * Sets a layout as the activity's content.
     */
    @JvmStatic
    fun setActivityContent(activity: Activity, layoutId: Int) {
        activity.setContentView(layoutId)
    }
}
