package a8

import com.google.firebase.analytics.FirebaseAnalytics
import support.AppContextHolder

object BrowserHost {
    /**
     * Logs a named analytics event of the app, without parameters.
     */
    @JvmStatic
    fun logEvent(name: String) {
        FirebaseAnalytics.getInstance(AppContextHolder.context).logEvent(name, null)
    }
}
