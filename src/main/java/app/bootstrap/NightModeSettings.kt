/*
 * Stores the night-mode choice as a string under one DiskCache key and applies it through
 * ThemeStore. Construction also reapplies any cached theme config, so creating an instance changes
 * themeStore.
 */
package app.bootstrap

import storage.DiskCache
import themeconfig.ThemeParser

class NightModeSettings(private val themeStore: ThemeStore, private val preferences: DiskCache) {

    init {
        // read theme config cache
        val configCacheString = preferences.getString("appThemeConfig")
        // A null parse result leaves the store's config untouched.
        val themeConfig = ThemeParser.parseThemeConfig(configCacheString)
        if (themeConfig != null) {
            themeStore.applyThemeConfig(themeConfig)
        }
    }

    fun getNightMode(): NightMode {
        val savedValue = preferences.getString("NIGHT_MODE_STATE_KEY")
        // Missing or unrecognized values fall back to OFF.
        return when (savedValue) {
            "NIGHT_MODE_STATE_ON" -> NightMode.ON
            "NIGHT_MODE_STATE_OFF" -> NightMode.OFF
            "NIGHT_MODE_STATE_DEVICE_SPECIFIC" -> NightMode.DEVICE_SPECIFIC
            else -> NightMode.OFF
        }
    }

    fun setNightMode(mode: NightMode) {
        // Applies the mode before persisting it; the lazy applier is created on first use.
        themeStore.applierLazy.value.applyNightMode(mode)
        when (mode) {
            NightMode.ON -> preferences.putString("NIGHT_MODE_STATE_KEY", "NIGHT_MODE_STATE_ON")
            NightMode.OFF -> preferences.putString("NIGHT_MODE_STATE_KEY", "NIGHT_MODE_STATE_OFF")
            NightMode.DEVICE_SPECIFIC -> {
                preferences.putString(
                    "NIGHT_MODE_STATE_KEY",
                    "NIGHT_MODE_STATE_DEVICE_SPECIFIC"
                )
            }
        }
    }
}
