// Stand-in for Crashlytics' AnalyticsEventLogger: logs an event's params to analytics.
package analytics

import android.os.Bundle

interface EventLogger {
    fun logEvent(bundle: Bundle)
}
