package appcontext

import android.content.Context

/** Holds the application context. */
class AppContextHolder(@JvmField val context: Context)
