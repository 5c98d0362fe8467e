/*
 * Bundles many unrelated behaviours into one class. Each constructor fixes an integer kind and a
 * target object, and each method casts target to the type its behaviour needs. A method therefore
 * works only on an instance built with the matching target, and otherwise fails with a cast
 * exception. The behaviours include spring animation specs, a depth-sorted node set, pointer
 * change tracking, location mock detection, install referrer storage, payment confirmation and
 * cached settings reads. Kinds 2 and 3 work together: a kind-3 instance wraps a nested kind-2
 * instance in a VectorFloatSpec, and the four vector animation methods delegate to it.
 */
package app.analytics

import app.accessibility.NodeInfo
import app.accessibility.NodeProviderWrapper
import app.collection.LongMap
import app.common.ComponentHolder
import app.common.ListTransformer
import app.crash.CrashReporter
import app.data.Section
import app.diagnostics.InternalErrors
import app.emulator.EmulatorErrorLog
import app.emulator.check.EmulatorCheck
import app.events.EventCallback
import app.guard.ExceptionGuard
import app.input.pointer.PointerChange
import app.input.pointer.PointerData
import app.input.pointer.PointerState
import app.input.raw.RawPointerEvent
import app.input.result.EventResult
import app.io.StreamUtils
import app.launch.LaunchArgs
import app.launch.LaunchHandler
import app.location.history.SeenLocations
import app.location.mapping.LocationMapper
import app.location.tracking.LocationUpdateCallback
import app.motion.spec.FloatSpec
import app.motion.spec.FloatSpecProvider
import app.motion.spec.SpringFloatSpec
import app.motion.spec.ValueVector
import app.motion.spec.VectorSpec
import app.motion.spring.SingleSpringAnimations
import app.motion.vector.VectorFloatSpec
import app.node.DepthComparator
import app.node.SortedNodeSet
import app.node.UiNode
import app.payment.PaymentRepository
import app.payment.model.BillingDetails
import app.payment.model.ConfirmParams
import app.payment.model.ConfirmedIntent
import app.payment.model.MethodConfirmParams
import app.payment.model.PaymentClientSecret
import app.payment.model.PaymentDetailsParams
import app.payment.model.SetupClientSecret
import app.payment.model.WalletConfirmParams
import app.payment.request.RequestOptions
import app.payment.source.NewPaymentSource
import app.payment.source.PaymentSource
import app.payment.source.SavedPaymentSource
import app.payment.source.WalletPaymentSource
import app.phone.PatternCache
import app.phone.metadata.NumberPatternDesc
import app.platform.PositionCalculator
import app.platform.TypefaceCallback
import app.recaptcha.InitCallback
import app.recaptcha.RecaptchaClient
import app.recaptcha.RecaptchaInitParams
import app.recaptcha.RecaptchaServiceProxy
import app.reflect.ClassNames
import app.referrer.ReferrerCallback
import app.result.ResultLauncher
import app.rx.ValueConsumer
import app.sdk.SdkEnvironment
import app.sections.SectionedAdapter
import app.security.FlagStore
import app.security.SecurityFlags
import app.security.flags.FlagValue
import app.sorting.EntryComparator
import app.state.StateFactory
import app.text.TextStyleHelper

import android.content.Context
import android.graphics.Typeface
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.os.RemoteException
import android.util.Log

import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.common.api.internal.l
import com.google.android.gms.internal.measurement.k0_2
import com.google.android.gms.location.LocationResult
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.analytics.FirebaseAnalytics

import java.io.File
import java.io.FileInputStream
import java.util.Collections


import org.json.JSONObject

/**
 * Multi-purpose handler; [kind] selects which behaviour applies to [target].
 */
open class AppEventHandler :
    FloatSpecProvider,
    VectorSpec,
    ListTransformer,
    TypefaceCallback,
    LaunchHandler<LaunchArgs>,
    InstallReferrerStateListener,
    RemoteCall<RecaptchaClient, Any?>,
    EventCallback,
    ValueConsumer,
    l {

    /**
     * Only toString and the one-argument accept branch on this value; every other method relies on
     * the runtime type of target instead.
     */
    @JvmField
    val kind: Int

    /**
     * Object each method casts to its own expected type; set once by a constructor and never
     * reassigned.
     */
    @JvmField
    val target: Any?

    /** Told of the referrer that kind 15 receives and stores. */
    private var referrerCallback: ReferrerCallback? = null

    /**
     * Pairs any kind with any target without checking that they agree; a mismatch shows up only
     * when a method later casts target.
     */
    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Kind 8: the repository that the payment submission and confirmation methods cast target to.
     */
    constructor(stripeRepository: PaymentRepository) {
        kind = 8
        target = stripeRepository
    }

    /**
     * Kind 14: the launcher that onLaunch forwards its arguments to.
     */
    constructor(launcher: ResultLauncher) {
        kind = 14
        target = launcher
    }

    /**
     * Builds a fresh target from kind alone: kind 1 gives the LongMap that produce keeps pointer
     * state in, kind 9 gives the depth-ordered set used by add and remove, kind 18 gives a pattern
     * cache created with 24, and any kind without a branch gets an empty HashSet. Kind 5 hands
     * this to the wrapper while the constructor is still running, when kind is set but target is
     * not yet assigned.
     */
    constructor(kind: Int) {
        this.kind = kind
        target = when (kind) {
            1 -> LongMap(null)
            5 -> NodeProviderWrapper(this)
            9 -> SortedNodeSet(DepthComparator.instance)
            11 -> StateFactory.createState(false)
            12 -> Handler(Looper.getMainLooper())
            18 -> PatternCache(24)
            else -> HashSet<Any?>()
        }
    }

    /**
     * Kind 6: the settings JSON file inside the holder's directory, which readCachedSettings
     * reads; directory must be a File or the cast fails here.
     */
    constructor(holder: ComponentHolder) {
        kind = 6
        target = File(holder.directory as File, "com.crashlytics.settings.json")
    }

    /**
     * Kind 15: keeps the referrer client as target and the callback separately, and
     * onInstallReferrerSetupFinished uses both.
     */
    constructor(referrerClient: InstallReferrerClient, callback: ReferrerCallback?) {
        kind = 15
        target = referrerClient
        referrerCallback = callback
    }

    /**
     * Kind 3: with a vector, a nested kind-2 handler supplies one spring spec per dimension;
     * without a vector, a SingleSpringAnimations built from the stiffness alone is used. Either
     * way the result is wrapped in the VectorFloatSpec that the vector animation methods delegate
     * to.
     */
    constructor(stiffness: Float, vector: ValueVector?) {
        kind = 3
        val animations: FloatSpecProvider =
            if (vector != null) AppEventHandler(vector, stiffness) else SingleSpringAnimations(stiffness)
        target = VectorFloatSpec(animations)
    }

    /**
     * Kind 2: one SpringFloatSpec per dimension, each with the shared stiffness and that
     * dimension's value, so a three-dimension vector yields three specs that get reads back. The
     * swapped parameter order is what separates this constructor from the kind-3 one.
     */
    constructor(vector: ValueVector, stiffness: Float) {
        kind = 2
        val count = vector.dimensionCount()
        target = Array(count) { index -> SpringFloatSpec(stiffness, vector.valueAt(index)) }
    }

    /**
     * The attachment check only reports the problem; whenever reportIllegalState returns, the node
     * is still added to the set.
     */
    fun add(node: UiNode) {
        if (!node.isAttached()) {
            InternalErrors.reportIllegalState("DepthSortedSet.add called on an unattached node")
        }
        (target as SortedNodeSet).add(node)
    }

    /**
     * Makes the same attachment report as add, then returns whether the set held the node.
     */
    fun remove(node: UiNode): Boolean {
        if (!node.isAttached()) {
            InternalErrors.reportIllegalState("DepthSortedSet.remove called on an unattached node")
        }
        return (target as SortedNodeSet).remove(node)
    }

    /**
     * Marshals the init parameters into one binder call and sends it through the service proxy
     * with transaction code 1. The parcel holds the interface token, then the callback binder
     * built around source, then the parameters.
     */
    override fun accept(client: RecaptchaClient, source: TaskCompletionSource<Any?>) {
        val initParams = target as RecaptchaInitParams
        val callback = InitCallback(1, source)
        val service = client.getService() as RecaptchaServiceProxy
        val parcel = Parcel.obtain()
        parcel.writeInterfaceToken("com.google.android.gms.recaptchabase.internal.IRecaptchaBaseService")
        parcel.writeStrongBinder(callback)
        // Written before the parameters as the non-null marker that parcelable marshalling expects
        // ahead of an inline parcelable.
        parcel.writeInt(1)
        initParams.writeToParcel(parcel, 0)
        service.transact(parcel, 1)
    }

    /**
     * Sorts the given list in place with the EntryComparator target and returns that same list, so
     * value must be a mutable list.
     */
    @Suppress("UNCHECKED_CAST")
    override fun apply(value: Any?): Any? {
        val list = value as MutableList<Any?>
        Collections.sort(list, (target as EntryComparator) as Comparator<Any?>)
        return list
    }

    /**
     * Only checks that target is a VectorFloatSpec: the cast throws when it is not and has no
     * other effect.
     */
    override fun ensureDelegate() {
        target as VectorFloatSpec
    }

    /**
     * Like valueAtNanos, velocityAtNanos and endVelocity, passes its arguments unchanged to the
     * VectorFloatSpec built by the kind-3 constructor.
     */
    override fun durationNanos(
        initialValue: ValueVector,
        targetValue: ValueVector,
        initialVelocity: ValueVector
    ): Long = (target as VectorFloatSpec).durationNanos(initialValue, targetValue, initialVelocity)

    override fun onTypefaceRetrieved(typeface: Typeface?) {
        (target as TextStyleHelper).let {
            // Recalculation runs only when the helper reports that it took the typeface.
            if (it.setTypefaceInternal(typeface)) it.recalculate(false)
        }
    }

    override fun valueAtNanos(
        playTimeNanos: Long,
        initialValue: ValueVector,
        targetValue: ValueVector,
        initialVelocity: ValueVector
    ): ValueVector = (target as VectorFloatSpec).valueAtNanos(playTimeNanos, initialValue, targetValue, initialVelocity)

    /**
     * Walks the result's locations in order and maps each one to a tracked point. A mocked point
     * adds its exact latitude and longitude to the seen set, and a later unmocked point at an
     * equal pair is marked mocked and logged. For example, a mocked fix at (1.5, 2.5) followed by
     * an unmocked one at (1.5, 2.5) publishes the second as mocked, while (1.5, 2.50001) stays
     * unmocked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun f(listener: Any?) {
        val callback = listener as LocationUpdateCallback
        val result = target as LocationResult
        val tracker = callback.tracker
        for (location in result.a as List<Location>) {
            // The first element of mockState is read as the Context and the second as the seen
            // set; both casts fail if the tracker holds other types.
            val mockState = tracker.mockState
            val point = LocationMapper.toTrackedLocation(location)
            val seenMocked = mockState.second as SeenLocations
            if (point.isMocked) {
                seenMocked.add(Pair(point.latitude, point.longitude))
            } else if (seenMocked.contains(Pair(point.latitude, point.longitude))) {
                // Coordinates previously reported as mocked are flagged again.
                point.isMocked = true
                val context = mockState.first as Context
                try {
                    // Any failure while logging is swallowed, so the point is still published
                    // below.
                    val measurement = FirebaseAnalytics.getInstance(context).a
                    measurement.e(k0_2(measurement, null, "Android_DEV_Masked_Fake_Location_Found", null, false, 2))
                } catch (e: Throwable) {
                    // analytics failures are ignored
                }
            }
            // Every point is published, mocked or not, once its flag has been settled.
            tracker.locationUpdates.publish(point)
        }
    }

    /** Logs the app-exception event "_ae" with [bundle] to the FirebaseAnalytics this handler holds. */
    fun logEvent(bundle: Bundle) = (target as FirebaseAnalytics).logEvent("_ae", bundle)

    /**
     * Kind 14 only: hands the arguments straight to the launcher.
     */
    override fun onLaunch(args: LaunchArgs) {
        (target as ResultLauncher).launch(args)
    }

    /**
     * Only kind-2 instances hold this array, and index must be below the vector's dimension count
     * or the array access throws.
     */
    @Suppress("UNCHECKED_CAST")
    override fun get(index: Int): FloatSpec = (target as Array<SpringFloatSpec>)[index]

    override fun endVelocity(
        initialValue: ValueVector,
        targetValue: ValueVector,
        initialVelocity: ValueVector
    ): ValueVector = (target as VectorFloatSpec).endVelocity(initialValue, targetValue, initialVelocity)

    fun addExtraDataToNodeInfo(virtualViewId: Int, info: NodeInfo?, extraDataKey: String?, arguments: Bundle?) {}

    fun createNodeInfo(virtualViewId: Int): NodeInfo? = null

    override fun velocityAtNanos(
        playTimeNanos: Long,
        initialValue: ValueVector,
        targetValue: ValueVector,
        initialVelocity: ValueVector
    ): ValueVector = (target as VectorFloatSpec).velocityAtNanos(playTimeNanos, initialValue, targetValue, initialVelocity)

    fun findFocus(focus: Int): NodeInfo? = null

    /**
     * Kind 8: packs the customer fields into the params object and returns the repository's Result
     * unchanged. The params constructor takes the fields in a different order from this method's
     * parameters, so match them by position when editing.
     */
    suspend fun submitPaymentDetails(
        apiKey: String,
        accountId: String,
        customerName: String,
        customerEmail: String,
        customerPhone: String,
        countryCode: String,
        billingDetails: BillingDetails?,
        amount: Int?,
        locale: String,
        reference: String
    ): Result<Any?> {
        val repository = target as PaymentRepository
        val params = PaymentDetailsParams(
            customerName,
            countryCode,
            customerEmail,
            customerPhone,
            billingDetails,
            reference,
            amount,
            locale
        )
        // Built the same way as in the two confirm methods: the first argument is fixed, and the
        // key and account come from the caller.
        val options = RequestOptions(4, apiKey, accountId)
        return repository.submitDetails(params, options)
    }

    override fun onInstallReferrerServiceDisconnected() {}

    /**
     * Runs once referrer setup completes. An OK code reads the referrer and may store it; OK and
     * FEATURE_NOT_SUPPORTED both set is_referrer_updated; SERVICE_UNAVAILABLE and any other code
     * set nothing. Any throwable escaping the body goes to ExceptionGuard.handle.
     */
    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        val referrerClient = target as InstallReferrerClient
        // When the guard reports this handler disabled, nothing further runs, including
        // endConnection.
        if (ExceptionGuard.isDisabled(this)) return
        try {
            when (responseCode) {
                InstallReferrerClient.InstallReferrerResponse.OK -> {
                    // Reading the referrer can throw RemoteException, and that path skips setting
                    // is_referrer_updated entirely.
                    val referrerResponse = try {
                        referrerClient.installReferrer
                    } catch (e: RemoteException) {
                        // A failed referrer read closes the connection and returns at once.
                        try {
                            referrerClient.endConnection()
                        } catch (closeError: Exception) {
                            // connection close failures are ignored
                        }
                        return
                    }
                    val referrerUrl = referrerResponse.installReferrer

                    // The referrer string is stored, and the callback told of it, only when either
                    // check passes. A null referrer is never stored.
                    if (referrerUrl != null && (referrerUrl.contains("fb") || referrerUrl.contains(
                            "facebook"
                        ))
                    ) {
                        val sharedPreferences = SdkEnvironment.applicationContext()
                            .getSharedPreferences(
                                "com.facebook.sdk.appEventPreferences",
                                Context.MODE_PRIVATE
                            )
                        sharedPreferences.edit().putString("install_referrer", referrerUrl).apply()
                        referrerCallback?.onReceiveReferrerUrl(referrerUrl)
                    }

                    // Set after every successful read, whether or not the referrer was stored
                    // above.
                    val sharedPreferences = SdkEnvironment.applicationContext()
                        .getSharedPreferences(
                            "com.facebook.sdk.appEventPreferences",
                            Context.MODE_PRIVATE
                        )
                    sharedPreferences.edit().putBoolean("is_referrer_updated", true).apply()
                }
                InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
                    val sharedPreferences = SdkEnvironment.applicationContext()
                        .getSharedPreferences(
                            "com.facebook.sdk.appEventPreferences",
                            Context.MODE_PRIVATE
                        )
                    sharedPreferences.edit().putBoolean("is_referrer_updated", true).apply()
                }
                // Leaves is_referrer_updated unset, while the connection is still ended below.
                InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> {
                }
            }
            // Reached after every response code is handled, so the client connection is ended on
            // each of those paths.
            try {
                referrerClient.endConnection()
            } catch (e: Exception) {
                // connection close failures are ignored
            }
        } catch (t: Throwable) {
            // Failures from the preference writes or the callback end up here instead of
            // propagating to the referrer library.
            ExceptionGuard.handle(t, this)
        }
    }

    /**
     * Parses the client secret first; if construction throws, the Result is a failure and the
     * repository is never called. Otherwise the raw secret string goes into the confirm params,
     * and only the parsed intentId selects the intent. A failed repository Result is rethrown by
     * getOrThrow and caught by mapCatching, so failures come back as a failed Result.
     */
    suspend fun confirmPaymentIntent(
        apiKey: String,
        clientSecret: String,
        accountId: String,
        returnUrl: String,
        source: PaymentSource
    ): Result<ConfirmedIntent> =
        runCatching { PaymentClientSecret(clientSecret) }.mapCatching { secret ->
            val repository = target as PaymentRepository
            val params = createConfirmParams(source, clientSecret, returnUrl)
            val options = RequestOptions(4, apiKey, accountId)
            repository.confirmPayment(secret.intentId, params, options).getOrThrow()
        }

    /**
     * Mirrors confirmPaymentIntent for setup intents: SetupClientSecret parses the secret and
     * confirmSetup sends the request.
     */
    suspend fun confirmSetupIntent(
        apiKey: String,
        clientSecret: String,
        accountId: String,
        returnUrl: String,
        source: PaymentSource
    ): Result<ConfirmedIntent> =
        runCatching { SetupClientSecret(clientSecret) }.mapCatching { secret ->
            val repository = target as PaymentRepository
            val params = createConfirmParams(source, clientSecret, returnUrl)
            val options = RequestOptions(4, apiKey, accountId)
            repository.confirmSetup(secret.intentId, params, options).getOrThrow()
        }

    /**
     * Returns the item count of one section. If the index is out of range or the pair holds other
     * types, it reports the exception and returns 0; with three sections, index 5 reports and
     * returns 0.
     */
    fun sectionItemCount(section: Int): Int {
        val sections = (target as SectionedAdapter).sections
        try {
            return ((sections.second as ArrayList<*>)[section] as Section).items.size
        } catch (e: Exception) {
            (sections.first as CrashReporter).recordException(e)
            return 0
        }
    }

    /**
     * An empty pattern never matches. Otherwise lookingAt only screens the prefix and matches
     * decides, so the whole number must fit: a three-digit pattern against 1234 passes lookingAt
     * but fails matches, and the method returns false.
     */
    fun matchesNationalNumber(number: CharSequence, desc: NumberPatternDesc): Boolean {
        val pattern = desc.pattern
        if (pattern.length != 0) {
            val matcher = (target as PatternCache).getPattern(pattern).matcher(number)
            if (matcher.lookingAt()) {
                if (matcher.matches()) {
                    return true
                }
                return false
            }
        }
        return false
    }

    fun performAction(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean = false

    /**
     * Kind 9 shows the node set's contents; every other kind uses the default object text.
     */
    override fun toString(): String = when (kind) {
        9 -> (target as SortedNodeSet).toString()
        else -> super.toString()
    }

    /**
     * Kind 1: turns one raw event into per-pointer changes, pairing each pointer's current data
     * with what the LongMap remembered from earlier events. A pointer seen for the first time
     * reports its own uptime and position as previous, with previous-down false. A remembered
     * pointer reports the stored uptime and down flag, and its stored screen position converted to
     * local coordinates. For example, pointer 7 pressed at uptime 100 and moved at 116 gives a
     * second change with previous uptime 100 and previous down true.
     */
    fun produce(event: RawPointerEvent, positionCalculator: PositionCalculator): EventResult {
        val previousPointers = target as LongMap
        val pointers = event.pointers as List<*>
        val changes = LongMap(pointers.size)
        val size = pointers.size
        for (index in 0 until size) {
            val data = pointers[index] as PointerData
            val id = data.id
            val previous = previousPointers.get(id) as PointerState?
            val previousUptime: Long
            val previousPosition: Long
            val previousDown: Boolean
            if (previous == null) {
                previousUptime = data.uptime
                previousPosition = data.position
                previousDown = false
            } else {
                previousUptime = previous.uptime
                previousDown = previous.down
                previousPosition = positionCalculator.screenToLocal(previous.positionOnScreen)
            }
            changes.put(
                data.id,
                PointerChange(
                    data.id,
                    data.uptime,
                    data.position,
                    data.down,
                    data.pressure,
                    previousUptime,
                    previousPosition,
                    previousDown,
                    data.type,
                    data.historical,
                    data.scrollDelta,
                    data.originalPosition
                )
            )
            // Only pointers still down stay in the map; a released pointer is removed, so its next
            // press starts again as first-seen.
            val down = data.down
            if (down) {
                previousPointers.put(id, PointerState(data.uptime, data.positionOnScreen, down))
            } else {
                previousPointers.remove(id)
            }
        }
        return EventResult(1, changes, event)
    }

    /**
     * Kind 6: returns the parsed JSON from the settings file, or null when the file does not exist
     * or when reading or parsing throws. The stream close in finally runs on every path, including
     * the early null return.
     */
    fun readCachedSettings(): JSONObject? {
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null)
        }
        var stream: FileInputStream? = null
        try {
            val file = target as File
            if (!file.exists()) {
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null)
                }
                return null
            }
            stream = FileInputStream(file)
            return JSONObject(StreamUtils.readFully(stream))
        } catch (e: Exception) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e)
            return null
        } finally {
            StreamUtils.closeOrLog(stream, "Error while closing settings cache file.")
        }
    }

    /**
     * Kind 26 receives a Throwable and records it as a new RuntimeException whose message carries
     * the emulator check's simple class name. Every other kind expects a Boolean and stores
     * IS_ROOTED_KEY as YES for true and NO for false.
     */
    override fun accept(value: Any?) {
        when (kind) {
            26 -> {
                val error = value as Throwable
                val checkName = ClassNames.simpleNameOf(target as EmulatorCheck)
                val message = "Error on checking emulator on: " + checkName + ", error: " + error
                EmulatorErrorLog.crashReporter.recordException(RuntimeException(message))
            }
            else -> {
                val rooted = value as Boolean
                SecurityFlags.putFlag(target as FlagStore, "IS_ROOTED_KEY", if (rooted) FlagValue.YES else FlagValue.NO)
            }
        }
    }

    companion object {
        /**
         * Volatile, so a handler written by one thread is seen by other threads that read it.
         */
        @JvmField
        @Volatile
        var instance: AppEventHandler? = null

        /**
         * Saved and new sources both produce MethodConfirmParams carrying the source id and type,
         * while a wallet source omits the type. A saved source passes null billing details; new
         * and wallet sources pass the customer's details when a customer is present. Any other
         * PaymentSource subtype throws NoWhenBranchMatchedException.
         */
        @JvmStatic
        fun createConfirmParams(source: PaymentSource, clientSecret: String, returnUrl: String): ConfirmParams {
            return when (source) {
                is SavedPaymentSource ->
                    MethodConfirmParams(clientSecret, source.sourceId, source.sourceType, returnUrl, null)
                is NewPaymentSource ->
                    MethodConfirmParams(
                        clientSecret,
                        source.sourceId,
                        source.sourceType,
                        returnUrl,
                        source.customer?.billingDetails
                    )
                is WalletPaymentSource ->
                    WalletConfirmParams(clientSecret, source.sourceId, returnUrl, source.customer?.billingDetails)
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
}
