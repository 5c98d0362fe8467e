package screens

import android.app.Activity
import base.BaseActivity

object ScreenSetup {
    /**
     * Sets a layout, by its resource id, as the activity's content.
     */
    @JvmStatic
    fun setContentLayout(activity: Activity, layoutId: Int) {
        activity.setContentView(layoutId)
    }

    /**
     * Has callback told the screen's bottom inset each time it is applied.
     */
    @JvmStatic
    fun register(activity: BaseActivity, callback: (Any?) -> Any?) {
        activity.insetCallbacks.add(callback)
    }
}
