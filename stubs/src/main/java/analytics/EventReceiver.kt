// Stand-in for Crashlytics' AnalyticsEventReceiver: told of each analytics event by name.
package analytics

import android.os.Bundle

interface EventReceiver {
    fun onEvent(bundle: Bundle, name: String)
}
