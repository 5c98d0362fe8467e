package app.phone

import android.app.Activity
import io.reactivex.rxjava3.core.Observable
import java.util.Optional

/** Follows the activity in the foreground, through the scope's observable of it. */
class ForegroundTracker {
    @JvmField
    var foregroundActivityObservable: Observable<Optional<Activity>>? = null
}
