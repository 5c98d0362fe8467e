package Td

import android.app.Activity
import android.view.View

object StatusBarIconHelper {
    /**
     * Light status bar: dark icons, for a light background behind the status bar. The screen's
     * other system UI flags are kept.
     */
    @JvmStatic
    fun setLightStatusBar(activity: Activity, light: Boolean) {
        val decorView = activity.window.decorView
        val flags = decorView.systemUiVisibility
        decorView.systemUiVisibility = if (light) {
            flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }
}
