package activities

import android.app.Activity
import android.app.Application
import android.os.Bundle
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.Optional

/**
 * Follows the activities' lifecycle and publishes the resumed (foreground) activity, or empty when
 * none is resumed. Registered with the application by the platform components.
 */
object ActivityTracker : Application.ActivityLifecycleCallbacks {
    private val foreground: BehaviorSubject<Optional<Activity>> = BehaviorSubject.createDefault(Optional.empty())

    @JvmStatic
    fun getForegroundActivityORx(): Observable<Optional<Activity>> = foreground

    /** The request codes of the permission requests the user answered, as the activities hear them. */
    val permissionAnswers: PublishSubject<Int> = PublishSubject.create()

    /** What the activities the app started for a result (the phone's camera or gallery) answered, as the app's activities hear it. */
    val activityResults: PublishSubject<ActivityResult> = PublishSubject.create()

    /** An answer to startActivityForResult: its request code, its result code and its data. */
    class ActivityResult(@JvmField val requestCode: Int, @JvmField val resultCode: Int, @JvmField val data: android.content.Intent?)

    override fun onActivityResumed(activity: Activity) {
        foreground.onNext(Optional.of(activity))
    }

    override fun onActivityPaused(activity: Activity) {
        if (foreground.value?.orElse(null) === activity) {
            foreground.onNext(Optional.empty())
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
