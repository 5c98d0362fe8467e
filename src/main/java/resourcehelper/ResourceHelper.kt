package resourcehelper

import android.content.Context

/** Reads the app's resources through the context. */
class ResourceHelper(@JvmField val context: Context)
