package app.phone

import android.content.SharedPreferences

/**
 * The app's stored settings (app.prefs.Preferences) as the root component builds them.
 */
open class Preferences(values: SharedPreferences) : app.prefs.Preferences(values) {
    /** The app's default preferences file. */
    constructor(context: android.content.Context) : this(context.getSharedPreferences(context.packageName + "_preferences", android.content.Context.MODE_PRIVATE))
}
