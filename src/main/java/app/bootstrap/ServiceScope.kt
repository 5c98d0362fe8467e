package app.bootstrap

import android.app.Activity
import android.app.Application
import android.content.Context
import app.inject.Provider3
import io.reactivex.rxjava3.core.Observable
import java.util.Optional

/**
 * The scope the app's services are built in: its context and application, the provider of the
 * app's services (an AppServices, which is also their PhoneConfig) and the foreground activity.
 */
class ServiceScope(
    @JvmField val context: Context,
    @JvmField val application: Application,
    @JvmField val provider: Provider3,
    @JvmField val foregroundActivityObservable: Observable<Optional<Activity>>
)
