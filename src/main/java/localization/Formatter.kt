package localization

import android.app.Application

/** Formats text in the app's locale. */
class Formatter(@JvmField val application: Application)
