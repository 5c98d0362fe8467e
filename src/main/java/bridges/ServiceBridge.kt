package bridges

import android.content.Context

/** The bridge to the platform's services, over the app's context. */
class ServiceBridge(@JvmField val context: Context)
