package tracking

import com.google.firebase.analytics.FirebaseAnalytics

object EventLogger {
    /**
     * Logs the event named by the prefix followed by the name.
     */
    @JvmStatic
    fun logEvent(analytics: FirebaseAnalytics, prefix: String, name: String) {
        analytics.logEvent(prefix + name, null)
    }

    /** Logs the named event to the app's analytics. */
    @JvmStatic
    fun log(name: String) = analytics.Analytics.logEvent(name)
}
