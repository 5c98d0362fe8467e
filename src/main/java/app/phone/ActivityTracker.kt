package app.phone

import android.app.Activity

/** The activity currently in front, or null when none is. */
class ActivityTracker {
    @JvmField
    var currentActivity: Activity? = null
}
