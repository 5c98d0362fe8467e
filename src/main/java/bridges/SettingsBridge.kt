package bridges

import android.content.Context

/** The bridge to the platform's settings, over the app's context. */
class SettingsBridge(@JvmField val context: Context)
