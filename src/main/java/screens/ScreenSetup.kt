package screens

import android.app.Activity

object ScreenSetup {
    /**
     * Sets a layout, by its resource id, as the activity's content.
     */
    @JvmStatic
    fun setContentLayout(activity: Activity, layoutId: Int) {
        activity.setContentView(layoutId)
    }
}
