package platform

import activities.ActivityTracker
import android.app.Activity
import android.app.Application
import io.reactivex.rxjava3.core.Observable
import java.util.Optional

/**
 * The platform pieces the component graph is built on: the application and the stream of its
 * foreground activity. Registers the activity tracker that feeds that stream.
 */
class PlatformComponents(
    @JvmField val application: Application,
    @JvmField val foregroundActivity: Observable<Optional<Activity>>
) {
    init {
        application.registerActivityLifecycleCallbacks(ActivityTracker)
    }
}
