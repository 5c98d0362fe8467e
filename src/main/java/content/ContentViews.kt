package content

import android.app.Activity

object ContentViews {
    /**
     * Sets a layout, by its resource id, as the activity's content.
     */
    @JvmStatic
    fun setContentView(activity: Activity, layoutId: Int) {
        activity.setContentView(layoutId)
    }
}
