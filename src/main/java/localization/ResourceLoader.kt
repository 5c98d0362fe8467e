package localization

import android.app.Application

/** Loads the app's localized resources. */
class ResourceLoader(@JvmField val application: Application)
