package app.device

import android.content.SharedPreferences

/**
 * Preferences that are read only once the device has been unlocked after boot.
 */
class BootAwarePreferences(@JvmField val prefs: SharedPreferences)
