/*
 * Passes the driver's night-mode choice to the system's UiModeManager as this app's own setting.
 */
package app.bootstrap

import android.app.UiModeManager
import android.content.Context
import android.os.Build

/**
 * Hands the chosen night mode to the system for this app.
 */
class NightModeApplier(private val context: Context) {
    fun applyNightMode(mode: NightMode) {
        // setApplicationNightMode exists only from API level S, so older devices silently keep
        // their current mode.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) return
        val uiModeManager = context.getSystemService(UiModeManager::class.java) ?: return
        uiModeManager.setApplicationNightMode(
            when (mode) {
                NightMode.ON -> UiModeManager.MODE_NIGHT_YES
                NightMode.OFF -> UiModeManager.MODE_NIGHT_NO
                NightMode.DEVICE_SPECIFIC -> UiModeManager.MODE_NIGHT_AUTO
            }
        )
    }
}
