package platform

import android.content.Context

/** The bridge to the platform, over the app's context. */
class PlatformBridge(@JvmField val context: Context)
