// Stand-in for Crashlytics' analytics event logger under a short name: a Crashlytics event with its parameters.
package analytics

import android.os.Bundle

interface EventSink {
    fun logCrashlyticsSkip(bundle: Bundle?)
}
