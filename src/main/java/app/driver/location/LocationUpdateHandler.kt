/*
 * Holds three untyped fields whose meaning depends on the constructor and methods a caller uses.
 * As the launcher's delegate, target is the launcher activity and warned decides whether the Play
 * services check runs. As a location filter, target is a Logger, pendingFuture is the last kept
 * location and warned marks that an out-of-order time was reported. In the login flows,
 * pendingFuture holds the login components or target the storage, and in accept target must be an
 * m_2. Each method casts the fields it reads, so calling one on an instance built for another role
 * fails at the first cast.
 */
package app.driver.location

import availability.AvailabilityResult
import availability.AvailabilityStatus
import availability.PlayServicesAvailability
import binder.BaseProxy
import bridges.ValueToOperation
import callables.SwitchCallable
import com.google.android.gms.common.api.internal.k
import com.google.android.gms.common.api.internal.m_2
import com.google.android.gms.common.api.internal.o_2
import com.google.android.gms.tasks.TaskCompletionSource
import com.lanviren.taxi.newdriver.view.DriverLauncherActivity
import app.logging.Logger
import converters.SwitchConverter
import credentials.Credential
import functions.SwitchFunction
import functions.SwitchMapper
import app2.ValueHolder
import java.util.concurrent.ScheduledFuture
import lambdas.ResultCallback
import locationservice.CallbackHolder
import locationservice.CallbackRegistration
import locationservice.LocationClient
import locationservice.LocationService
import locationservice.Parcels
import locationservice.ResultBinder
import locationservice.StatusBinder
import locationservice.UpdateRegistration
import login.LoginComponents
import loginapi.LoginService
import app.exception.LoginResultMapper as LoginResultStep
import loginflow.LoginStorage
import loginflow.StorageStep
import loginimpl.DefaultLoginService
import model.LoginRequest
import model.LoginType
import payments.LatLng2 as TrackedLocation
import operations.ChainedOperation
import operations.MappedOperation
import operations.SuppliedOperation
import playservices.AvailabilityChecker
import playservices.AvailabilityService
import playservices.PlayServicesInfo
import protocol.EmailLoginRequest
import reactive.Operation
import rxhooks.Assembly
import session.SessionManager
import sessioncallbacks.SessionStep
import subjects.CompletionRelay
import suppliers.SwitchSupplier
import values.CallableValue
import values.FlatMappedValue
import values.MappedValue
import base.BaseActivity
import widgets.LaunchAction

class LocationUpdateHandler : o_2 {

    /**
     * Holds a logger, the launcher activity, an m_2, the login storage or a String, depending on
     * role. It is also the lock that setTimeoutFuture takes.
     */
    @JvmField
    var target: Any? = null

    /**
     * Holds the last location kept by filterNewLocations, a ValueHolder of login components, a
     * dialog creator, a String or a scheduled future, depending on role.
     */
    @JvmField
    var pendingFuture: Any? = null

    /**
     * isDistinctLocation sets this once to stop repeat reports, and continueLaunch reads it as the
     * launched flag. accept uses it to decide whether a removal goes to the service, and
     * requestLocationUpdates uses it to choose the stored-login path. Once it is true,
     * setTimeoutFuture stores nothing.
     */
    @JvmField
    var warned: Boolean = false

    /**
     * Sets up the location-filter role. pendingFuture starts null, so the first location is always
     * kept.
     */
    constructor() {
        target = Logger.forClass(LocationUpdateHandler::class.java)
    }

    constructor(target: String?, pendingFuture: String?, warned: Boolean) {
        this.target = target
        this.pendingFuture = pendingFuture
        this.warned = warned
    }

    constructor(target: Any?) {
        this.target = target
    }

    /**
     * Leaves every field at its default.
     */
    constructor(ignored: Int)

    // The launcher's delegate: target is the launcher activity, pendingFuture its dialog creator,
    // and warned tells whether the launch went past the Play services check.
    constructor(activity: Any?, dialogCreator: Any?) : this(activity) { pendingFuture = dialogCreator }
    /**
     * activity and launched are views onto target and warned, and proceed is continueLaunch under
     * another name.
     */
    val activity: Any? get() = target
    var launched: Boolean get() = warned; set(value) { warned = value }
    fun proceed() = continueLaunch()

    /**
     * Synchronized on this, the same lock accept holds when it reads target.
     */
    @Synchronized
    fun getClient(): m_2 = target as m_2

    fun continueLaunch() {
        val activity: BaseActivity = target as DriverLauncherActivity
        // A finishing activity ends the launch at once. While warned is false, each call runs the
        // availability check and returns without dispatching.
        if (activity.isFinishing) {
            return
        }
        if (!warned) {
            checkPlayServicesAvailability()
            return
        }
        activity.dispatch(LaunchAction(11))
    }

    override fun accept(client: Any?, completion: Any?) {
        client as LocationClient
        @Suppress("UNCHECKED_CAST")
        completion as TaskCompletionSource<Boolean>

        val id: k?
        val closed: Boolean

        // target and warned are read inside one block on this, so the id and the closed flag come
        // from the same moment.
        synchronized(this) {
            id = (target as m_2).b()
            closed = warned
            (target as m_2).a()
        }

        // A null id, or no listener registered under it, completes with false without contacting
        // the service.
        if (id == null) {
            completion.setResult(false); return
        }
        synchronized(client.listeners) {
            val holder = (client.listeners.remove(id) as CallbackHolder?) ?: run { completion.setResult(false); return }

            holder.listener.holder().clear()

            // When closed is false, the callback is only dropped locally and the task completes
            // with true. Otherwise the removal is sent to the service, which completes the task.
            if (closed) {
                // Services that know this feature take the callback registration directly
                val useOld = client.getAvailableFeatures()?.firstOrNull {
                    "location_updates_with_callback" == it.name
                }?.let { it.getVersion() >= 1L } ?: false

                // An absent feature list counts as unsupported. With the feature, a
                // CallbackRegistration is sent, named from the holder's identity hash such as
                // ILocationCallback@12345, together with a ResultBinder. Without it, an
                // UpdateRegistration carrying a StatusBinder is sent instead.
                if (useOld) {
                    val service: BaseProxy = client.getService() as LocationService
                    val requestId = System.identityHashCode(holder).let { "ILocationCallback@$it" }
                    val registration = CallbackRegistration(2, null, holder, null,
                        requestId)
                    val callback = ResultBinder(true, completion)
                    val parcel = service.obtainData()
                    Parcels.writeParcelable(parcel, registration)
                    parcel.writeStrongBinder(callback)
                    service.call(parcel, 89)
                } else {
                    val service: BaseProxy = client.getService() as LocationService
                    val statusCallback = StatusBinder(completion)
                    val update = UpdateRegistration(
                        2, null, null, holder,
                        null, statusCallback,
                        null
                    )
                    val parcel = service.obtainData()
                    Parcels.writeParcelable(parcel, update)
                    service.call(parcel, 59)
                }
            } else {
                completion.setResult(true)
            }
        }
    }

    /**
     * Maps the checker's code to a status: 0 is AVAILABLE, 1, 2, 3 and 9 are
     * ERROR_USER_RESOLVABLE, and anything else is ERROR. Only AVAILABLE completes the shared
     * signal, and every outcome goes to the ResultCallback together with the raw code.
     */
    fun checkPlayServicesAvailability() {
        val availabilitySignal = PlayServicesAvailability.completion
        val activity = target as DriverLauncherActivity
        val onResult = ResultCallback(this, 9)
        val checker: AvailabilityChecker = AvailabilityService.instance
        val code = checker.check(activity, AvailabilityChecker.minVersion)
        val status: AvailabilityStatus
        if (code == 0) {
            status = AvailabilityStatus.AVAILABLE
        } else {
            val versionCode = PlayServicesInfo.versionCode
            status = if (code != 1 && code != 2 && code != 3 && code != 9) {
                AvailabilityStatus.ERROR
            } else {
                AvailabilityStatus.ERROR_USER_RESOLVABLE
            }
        }
        if (status == AvailabilityStatus.AVAILABLE) {
            PlayServicesAvailability.completion.onComplete()
        }
        onResult.invoke(status, AvailabilityResult(code))
    }

    /**
     * Each kept location becomes the new reference. Times 0, 400 and 1000 ms keep 0 and 1000: 400
     * is within 900 ms of 0, and 1000 is compared with 0, not with the dropped 400.
     */
    fun filterNewLocations(map: List<*>): ArrayList<Any?> {
        val result = ArrayList<Any?>(map.size)
        for (location in map) {
            location as TrackedLocation
            if (isDistinctLocation(location, pendingFuture as TrackedLocation?)) {
                pendingFuture = location
                result.add(location)
            }
        }
        return result
    }

    /**
     * A null reference keeps the location, and one that is 0 to 899 ms newer is dropped. An older
     * location is kept; the first one is reported through the logger, and later ones are kept
     * silently because warned stays true.
     */
    fun isDistinctLocation(location: TrackedLocation, currentLocation: TrackedLocation?): Boolean {
        currentLocation?.let {
            val delayMillis = location.time - it.time

            if (delayMillis < 0L && !warned) {
                warned = true
                (target as Logger).reportError(IllegalStateException(
                        "DelayChecker receive wrong location from future. " +
                                "Location = ${location}, OldLocation = $currentLocation"
                    ))
            }
            if (delayMillis in 0L until 900L) return false
        }
        return true
    }

    /**
     * pendingFuture must be a ValueHolder of LoginComponents. An email credential is sent as an
     * email request with code as its password, and other types send a LoginRequest. Every path
     * ends in the same LoginResultStep.
     */
    fun requestLocation(credential: Credential, code: String?, tag: String?): Operation {

        val request = (pendingFuture as ValueHolder).value as LoginComponents
        val client = request.loginService as LoginService
        val type = credential.type
        val value = credential.value
        val isNetwork: Boolean = type == LoginType.EMAIL
        val taskRequest: Operation
        if (isNetwork) {
            val emailRequest = EmailLoginRequest()
            emailRequest.email = value
            emailRequest.password = code
            val response = (client as DefaultLoginService).client.send(emailRequest)
            taskRequest = Assembly.onOperation(MappedOperation(response, SwitchFunction(9), 1))
        } else {
            val loginService = client as DefaultLoginService
            if (loginService.client.connected) {
                val loginRequest = LoginRequest(value)
                loginRequest.code = code
                val response = loginService.client.send(loginRequest)
                taskRequest = Assembly.onOperation(MappedOperation(response, SwitchMapper(10), 1))
            } else {
                // Without a connection, the request is stored on the session and stamped with its
                // id. A ready session sends it at once. If the session cannot connect, the
                // SwitchSupplier operation replaces the send but is still mapped below. Otherwise
                // a CompletionRelay is stored as readyRelay, and SessionStep runs after it.
                val session = request.sessionController as SessionManager
                val loginRequest = LoginRequest(value)
                session.pendingRequest = loginRequest
                loginRequest.sessionId = session.sessionId
                loginRequest.code = code
                val response: Operation = run {
                    val ready: Operation
                    if (session.ready) {
                        ready = session.send(loginRequest)
                    } else {
                        if (!session.canConnect()) {
                            return@run Assembly.onOperation(SuppliedOperation(SwitchSupplier(2), 2))
                        }
                        val relay = CompletionRelay()
                        ready = relay
                        session.readyRelay = relay
                    }
                    Assembly.onOperation(ChainedOperation(ready, SessionStep(session, 7), 1))
                }
                taskRequest = Assembly.onOperation(MappedOperation(response, SwitchMapper(10), 1))
            }
        }
        return Assembly.onOperation(ChainedOperation(taskRequest, LoginResultStep(this, credential, tag, 1), 0))
    }

    /**
     * With warned set, the login is rebuilt from storage for tag: the value is loaded, flat-mapped
     * by StorageStep, converted and turned into an Operation ending in LoginResultStep. Otherwise
     * the call falls back to requestLocation with no code.
     */
    fun requestLocationUpdates(credential: Credential, tag: String?): Operation {
        if (warned) {
            val storage = target as LoginStorage
            val loader = SwitchCallable(1, storage, tag)
            val loaded = Assembly.onValueSource(CallableValue(loader, 0))
            val step = StorageStep(storage, tag, 0)
            val chained = Assembly.onValueSource(FlatMappedValue(loaded, step, 1))
            val mapped = Assembly.onValueSource(MappedValue(chained, SwitchConverter(11), 2))
            val handler = LoginResultStep(this, credential, tag, 0)
            return Assembly.onOperation(ValueToOperation(mapped, handler, 1))
        }
        return requestLocation(credential, null, tag)
    }

    /**
     * The future is stored under target's lock unless warned is already true. A null target throws
     * before the lock is taken.
     */
    fun setTimeoutFuture(future: ScheduledFuture<*>?) {
        synchronized(target!!) {
            if (!warned) pendingFuture = future
        }
    }
}
