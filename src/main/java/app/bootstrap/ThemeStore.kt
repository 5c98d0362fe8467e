package app.bootstrap

import android.content.Context
import themeconfig.ThemeConfig

/**
 * Holds the theme configuration in force and applies night-mode changes.
 */
class ThemeStore(context: Context) {
    var themeConfig: ThemeConfig? = null
        private set

    val applierLazy: Lazy<NightModeApplier> = lazy { NightModeApplier(context.applicationContext ?: context) }

    fun applyThemeConfig(config: ThemeConfig) {
        themeConfig = config
    }
}
