package b8

import android.app.UiModeManager

/**
 * The app's night mode settings, each with the UiModeManager mode it applies.
 */
enum class NightMode(@JvmField val uiMode: Int) {
    DEFAULT_SYSTEM(UiModeManager.MODE_NIGHT_AUTO),
    NO(UiModeManager.MODE_NIGHT_NO),
    YES(UiModeManager.MODE_NIGHT_YES)
}
