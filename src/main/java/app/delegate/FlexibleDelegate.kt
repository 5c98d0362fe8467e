/*
 * Serves many single-method callback, factory and parser interfaces from one class, whose
 * behaviour is fixed by an integer kind and an untyped target chosen at construction. Each
 * constructor sets the kind and either stores the target it is given or builds one. Most methods
 * cast target to the type they need, so a method called on an instance built for another role
 * fails with ClassCastException. Several methods branch on kind: kind 4 forwards to a wrapped
 * completion observer, and other kinds reach a forwarding observer's downstream. The remaining
 * methods parse config nodes, build request payloads, make binder calls or toggle performance
 * collection.
 */
package app.delegate

import android.content.ContentResolver
import android.content.Context
import android.content.res.AssetManager
import android.graphics.Point
import android.graphics.Region
import android.net.Uri
import android.os.Build
import android.os.Parcel
import android.os.RemoteException
import android.util.Log
import android.widget.EditText

import appcore.CoreApp

import appstate.AppStateTracker

import binder.RemoteProxy

import bundles.ArgumentBundle

import clientbase.Checks
import clients.ServiceClient

import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.perf.metrics.Trace
import com.google.firebase.perf.session.gauges.GaugeManager

import compat.CompatHelper

import completables.UpstreamSource

import composestate.ObservableState
import composestate.StateFactory

import configtree.ConfigNode

import consumers.Consumer2

import continuations.Resumable

import dispatch.TraceClock
import app.dispatch6.TypedDispatcher

import disposal.DisposeHandle

import disposing.DisposeState

import ech.EchConfig

import edittext.EditTextHelper

import emitters.EventEmitter

import emojicompat.EmojiConfig
import emojicompat.EmojiLoader

import emojistate.EmojiInitCallback
import emojistate.FixedState

import emojitext.EditTextWatcher
import emojitext.WatcherEditableFactory

import emptiness.EmptyChecks

import app.util.failure.ChainedFailureException

import events.EventTracker

import fetchers.AssetFetcher
import fetchers.ContentFetcher
import fetchers.Fetcher

import flowstate.ReadOnlyState
import flowstate.StateFlows

import forwarding.ForwardingObserver

import fraudparams.RequestParamsFactory

import fraudpayload.RequestPayload
import fraudpayload.SessionIds

import graph.ComponentGraph
import graph.Dependency

import hooks.ObservableValue

import inappcore.AnalyticsEventsBridge
import inappcore.MessageCallbacks

import inappdisplay.DisplayBinding

import inappmodel.DismissType

import inappui.DismissListener
import inappui.UiLogger

import java.util.Locale

import kotlin.coroutines.CoroutineContext

import lazyvalues.Lazies
import lazyvalues.LazyValue

import loaders.AssetFetcherFactory
import loaders.AssetPathLoader
import loaders.Loader
import loaders.LoaderFactory
import loaders.LoaderRegistry
import loaders.LocalUriLoader
import loaders.UriFetcherFactory

import logging.DebugLog

import mapping.Mapper

import maps.MapBuilder

import mapsproxy.ProjectionProxy

import observers.CompletionObserver
import observers.SubscribeAction
import observers.ValueObserver

import app.presenter.OrderStatusPresenter as OrderScreenModel
import app.presenter.TaggedAdapter
import app.presenter.TaggedDelegate

import app.ui.screen.OrderAction

import app.proto.StatusUpdateResult

import parcels.ParcelUtil

import parsing.ValueParser

import perf.PerfMonitor

import perfconfig.CollectionEnabledKey

import platform.Api28Helper

import pointers.PointerResolver

import pointerstore.PointerRegistry

import providers.InstanceProvider

import recaptcha.ParcelSupport
import recaptcha.RecaptchaClient
import app.recaptcha.InitCallback as ResultCallback
import recaptcha.ServiceProxy

import requests.ExecuteRequest

import resolver.ResolverConfig

import app.settings.Settings

import sources.Source

import storage.PreferenceStore
import storage.StateStore

import streams.ValueCollector
import streams.ValueStream

import suppliers.InstanceSupplier

import trackedrequests.TrackedRequest

import tracking.RequestTracker

import transport.PerfTransport

import wrapping.WrappedObject

/**
 * Instances hold no state beyond kind and target, so each object fills only the role its
 * constructor picked.
 */
class FlexibleDelegate : Consumer2<Any?>, RemoteCall<Any, Any?>, CompletionObserver, DismissListener, ValueObserver,
    OnFailureListener, ValueStream, InstanceProvider, Mapper, SubscribeAction, LoaderFactory, AssetFetcherFactory,
    UriFetcherFactory, app.tracking.Tracker {
    /**
     * Selects the branch in methods that switch on it. Any value with no branch of its own takes
     * the else case, so an unknown kind acts like the default role and does not fail.
     */
    @JvmField
    val kind: Int

    /**
     * Its real type is fixed by the constructor and kind. Casts on it are unchecked, so a mismatch
     * shows up only when a method runs.
     */
    @JvmField
    var target: Any? = null

    /**
     * Leaves target null, so it must be assigned through the public field before any method that
     * casts it is called.
     */
    constructor(kind: Int, isLazy: Boolean) {
        this.kind = kind
    }

    /**
     * Stores the given object as target as is, for roles whose payload is built by the caller.
     */
    constructor(wrapped: Any?, kind: Int) {
        this.kind = kind
        target = wrapped
    }

    /**
     * Builds the target itself for kinds 11, 12 and 14. Every other kind gets a new empty Region.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            11 -> target = Lazies.of(InstanceSupplier(14))
            // API 28 and above get the platform helper; lower versions get the compat helper.
            12 -> target = if (Build.VERSION.SDK_INT >= 28) Api28Helper() else CompatHelper(14)
            14 -> {
                // Kind 14 keeps only a read-only view over a flow that starts at false, which
                // state() later returns.
                val state = StateFlows.create(false)
                target = ReadOnlyState(state)
            }
            else -> target = Region()
        }
    }

    /**
     * Assembles a component graph from the argument bundle, casting each field on the way. The
     * arguments go in constructor order: four sources, two dependencies, then settings.
     */
    override fun get(): Any {
        val bundle = target as ArgumentBundle
        return ComponentGraph(
            bundle.primarySource as Source,
            bundle.backupSource as Source,
            bundle.localSource as Source,
            bundle.remoteSource as Source,
            bundle.inputDependency as Dependency,
            bundle.outputDependency as Dependency,
            bundle.settings as Settings,
        )
    }

    /**
     * Sends the execute request to the remote service as a one-way binder transaction. No reply
     * parcel is read here; the callback that is written into the parcel holds the completion
     * source the result goes to.
     */
    override fun accept(client: Any, completion: TaskCompletionSource<Any?>) {
        val recaptchaClient: ServiceClient = client as RecaptchaClient
        val request = target as ExecuteRequest
        val callback = ResultCallback(0, completion)
        val service = recaptchaClient.getServiceProxy() as ServiceProxy
        val parcel = Parcel.obtain()
        // The interface token must be written first, so the receiving binder can check the
        // descriptor before it reads any arguments.
        parcel.writeInterfaceToken("com.google.android.gms.recaptchabase.internal.IRecaptchaBaseService")
        val flag = ParcelSupport.FLAG
        parcel.writeStrongBinder(callback)
        // Under the usual AIDL convention, writing 1 marks a non-null parcelable, and the
        // request's fields follow straight after it.
        parcel.writeInt(1)
        request.writeToParcel(parcel, 0)
        service.transactOneway(parcel, 2)
    }

    /**
     * Reports an automatic dismissal only when a message is showing and callbacks exist. It then
     * dismisses the display and clears both fields, so a second call reports nothing.
     */
    override fun onDismiss() {
        val binding = target as DisplayBinding
        val display = binding.display
        if (display.currentMessage != null) {
            val callbacks = display.callbacks
            if (callbacks != null) {
                val dismissType = DismissType.AUTO
                (callbacks as MessageCallbacks).messageDismissed(dismissType)
            }
        }

        val activity = binding.activity
        UiLogger.debug("Dismissing fiam")
        display.dismiss(activity)
        display.currentMessage = null
        display.callbacks = null
    }

    /**
     * Kind 4 hands the handle to the wrapped completion observer. Other kinds store it in the
     * forwarding observer through setOnce.
     */
    override fun onSubscribe(handle: DisposeHandle) {
        when (kind) {
            4 -> {
                val observer = target as CompletionObserver
                observer.onSubscribe(handle)
            }

            else -> {
                val forwarding = target as ForwardingObserver
                DisposeState.setOnce(forwarding, handle)
            }
        }
    }

    /**
     * Returns the read-only state built by the kind 14 constructor; targets of any other type fail
     * the cast.
     */
    override fun state(): ReadOnlyState {
        return target as ReadOnlyState
    }

    /**
     * Wraps the emitter in a listener adapter and registers it with the bridge's analytics. The
     * returned handle is kept on the bridge.
     */
    override fun subscribe(emitter: EventEmitter) {
        DebugLog.debug("Subscribing to analytics events.")
        val bridge = target as AnalyticsEventsBridge
        val analytics = bridge.analytics
        val listener = TaggedAdapter(18, false)
        listener.target = emitter
        bridge.listenerHandle = analytics.registerListener("fiam", listener)
    }

    /**
     * Builds a nested map with version, tag and source entries at the top level. It adds an app
     * map of locale and factory labels, each as a single-entry map under v, and a device map of
     * ids, the application key and Build fields. Null ids, or null fields inside them, become
     * empty strings, so the d and e keys are always present.
     */
    fun buildRequestPayload(ids: SessionIds?): RequestPayload {
        val factory = target as RequestParamsFactory
        val versionPair = Pair("v2", 1)
        val tagPair = Pair("tag", "21.14.0")
        val sourcePair = Pair("src", "android-sdk")
        val localeName = Locale.getDefault().toString()
        val appMap = mapOf(
            Pair("c", MapBuilder.singleton("v", localeName)),
            Pair("d", MapBuilder.singleton("v", factory.displayLabel)),
            Pair("f", MapBuilder.singleton("v", factory.buildLabel)),
            Pair("g", MapBuilder.singleton("v", factory.versionLabel)),
        )
        val appPair = Pair("a", appMap)
        val deviceId = ids?.deviceId
        val empty = ""
        val deviceIdPair = Pair("d", deviceId ?: "")
        val sessionId = ids?.sessionId
        val sessionIdValue = sessionId ?: ""
        val deviceMap = mapOf<String, Any?>(
            deviceIdPair,
            Pair("e", sessionIdValue),
            Pair("k", factory.applicationKey),
            Pair("o", Build.VERSION.RELEASE),
            Pair("p", Build.VERSION.SDK_INT),
            Pair("q", Build.MANUFACTURER),
            Pair("r", Build.BRAND),
            Pair("s", Build.MODEL),
            Pair("t", Build.TAGS),
        )
        val languageTag = factory.languageTag
        // The l entry exists only when the factory has a language tag. Map plus then appends it to
        // the device entries without replacing any of them.
        val languageMap = if (languageTag != null) {
            MapBuilder.singleton("l", languageTag)
        } else {
            null
        }

        val extraMap = languageMap ?: emptyMap()
        val payloadMap = mapOf<String, Any?>(
            versionPair,
            tagPair,
            sourcePair,
            appPair,
            Pair("b", deviceMap + extraMap),
        )
        // The primary id keys the payload and falls back to the same empty string when ids or the
        // id is null.
        val primaryId = ids?.primaryId
        val requestId = primaryId ?: empty
        return RequestPayload(requestId, payloadMap)
    }

    /**
     * Reads direct and pointer-based host lists, pointers, a by_dns flag and a base64 value from
     * the node. It returns null for a null node, or when every one of these is absent after empty
     * lists are dropped.
     */
    fun parseEchConfig(node: ConfigNode?): EchConfig? {
        if (node != null) {
            val hostArray = node.array("by_dns_host_list")
            val hostPointers = node.array("by_dns_host_list_pointers")
            val hosts = ArrayList<String>()
            val directHosts = ArrayList<String>()
            if (hostArray != null) {
                var index = 0
                try {
                    // Any failure while reading an item is rethrown as IllegalArgumentException,
                    // so a bad list stops the whole parse; bad items are not skipped.
                    while (index < hostArray.items.size) {
                        directHosts.add(hostArray.item(index))
                        index++
                    }
                } catch (e: Throwable) {
                    throw IllegalArgumentException(e)
                }
            }

            // Direct hosts come first, followed by hosts resolved through the pointer registry
            // held in target.
            hosts.addAll(directHosts)
            hosts.addAll(PointerResolver.resolveHostList(hostPointers, target as PointerRegistry, "Host List in ECH"))
            val pointerArray = node.array("pointers")
            val pointerItems = ArrayList<String>()
            if (pointerArray != null) {
                var index = 0
                try {
                    while (index < pointerArray.items.size) {
                        pointerItems.add(pointerArray.item(index))
                        index++
                    }
                } catch (e: Throwable) {
                    throw IllegalArgumentException(e)
                }
            }

            val byDns = ValueParser.parseBoolean(node.string("by_dns", null), null)
            val value = node.string("value", null)
            // When EmptyChecks reports the value empty, decoding is skipped and decoded stays
            // null, which counts as absent.
            val decoded: ByteArray? = if (EmptyChecks.isEmptyString(value)) null else ObservableValue.decodeBase64(value)
            var hostList: ArrayList<String>? = hosts
            var pointers: ArrayList<String>? = pointerItems
            // Empty lists become null, so allNull treats them the same as missing keys.
            if (EmptyChecks.isEmptyList(hostList)) {
                hostList = null
            }

            if (EmptyChecks.isEmptyList(pointers)) {
                pointers = null
            }

            if (!EmptyChecks.allNull(hostList, pointers, byDns, decoded)) {
                val config = EchConfig()
                // byDns starts false and is replaced only by a flag that parsed. For example, a
                // node with only a value yields a config with that value and byDns false.
                config.byDns = false
                if (hostList != null) {
                    config.hostList = hostList
                }

                if (pointers != null) {
                    config.pointers = pointers
                }

                if (decoded != null) {
                    config.value = decoded
                }

                if (byDns != null) {
                    config.byDns = byDns
                }

                return config
            }
        }

        return null
    }

    override fun buildAssetFetcher(manager: AssetManager, path: String): Fetcher {
        return AssetFetcher(manager, path, 0)
    }

    /**
     * Returns null at once, without emitting to the collector or touching the continuation.
     */
    override fun collect(collector: ValueCollector, continuation: Resumable): Any? {
        return null
    }

    /**
     * Parses resolver limits, flags and a nested throttle config. It returns null for a null node
     * or when every parsed value is null; fields with no value keep ResolverConfig's defaults.
     */
    fun parseResolverConfig(node: ConfigNode?): ResolverConfig? {
        if (node != null) {
            val resolvingMaxCount = ValueParser.parseLong(node.string("resolving_max_count", null))
            val resolvedMaxCount = ValueParser.parseLong(node.string("resolved_max_count", null))
            val enableAfterFailedGlobal = ValueParser.parseLong(node.string("enable_after_failed_global_connections", null))
            val cachable = ValueParser.parseBoolean(node.string("cachable", null), null)
            val shuffle = ValueParser.parseBoolean(node.string("shuffle", null), null)
            // The nested throttle node is parsed by the dispatcher held in target, so this parse
            // also needs a TypedDispatcher target.
            val throttleConfig = (target as TypedDispatcher).parseThrottleConfig(node.node("throttle_config"))
            val disableAfterFailed = ValueParser.parseLong(node.string("disable_after_failed_connections", null))
            val enableWhenVpnIs = ValueParser.parseBoolean(node.string("enable_when_vpn_is", null), null)
            // Created before the presence check and discarded if every value turns out null.
            val config = ResolverConfig()
            if (!EmptyChecks.allNull(
                    resolvingMaxCount,
                    resolvedMaxCount,
                    enableAfterFailedGlobal,
                    cachable,
                    shuffle,
                    throttleConfig,
                    disableAfterFailed,
                    enableWhenVpnIs,
                )
            ) {
                if (resolvingMaxCount != null) {
                    config.resolvingMaxCount = resolvingMaxCount
                }

                if (resolvedMaxCount != null) {
                    config.resolvedMaxCount = resolvedMaxCount
                }

                if (enableAfterFailedGlobal != null) {
                    config.enableAfterFailedGlobalConnections = enableAfterFailedGlobal
                }

                if (disableAfterFailed != null) {
                    config.disableAfterFailedConnections = disableAfterFailed
                }

                if (cachable != null) {
                    config.cachable = cachable
                }

                if (shuffle != null) {
                    config.shuffle = shuffle
                }

                if (throttleConfig != null) {
                    config.throttleConfig = throttleConfig
                }

                // Assigned in every case. A config that has other fields but no enable_when_vpn_is
                // entry therefore carries null here.
                config.enableWhenVpnIs = enableWhenVpnIs
                return config
            }
        }

        return null
    }

    /**
     * Converts a screen point into a map coordinate through the remote projection. The point is
     * wrapped as a binder, sent with transaction code 1, and the LatLng is read from the reply. A
     * RemoteException is rethrown as ChainedFailureException.
     */
    fun fromScreenLocation(point: Point): LatLng {
        Checks.checkNotNull(point)
        try {
            val proxy: RemoteProxy = target as ProjectionProxy
            val wrapped = WrappedObject(point)
            val data = proxy.obtainParcel()
            ParcelUtil.writeBinder(data, wrapped)
            val reply = proxy.transact(data, 1)
            val location = ParcelUtil.readParcelable(reply, LatLng.CREATOR) as LatLng
            // The location is read before the reply is recycled, since the parcel must not be used
            // after recycling.
            reply.recycle()
            return location
        } catch (e: RemoteException) {
            throw ChainedFailureException(11, e)
        }
    }

    /**
     * When the emoji loader reports load state 1, returns a fixed true state. Otherwise it returns
     * a mutable state starting at false, which is handed to the registered init callback along
     * with this delegate.
     */
    fun initOnce(): ObservableState {
        val loader = EmojiLoader.get()
        if (loader.loadState() == 1) {
            return FixedState(true)
        }

        val state = StateFactory.mutable(false)
        loader.registerInitCallback(EmojiInitCallback(state, this))
        return state
    }

    fun startTrace(name: String): TaggedDelegate {
        // Reading the lazy value forces the monitor to exist before the trace is created.
        val monitor = (target as LazyValue).value as PerfMonitor
        // The trace shares the transport instance, app state tracker and gauge manager, and gets a
        // new clock. The caller gets it started and wrapped in a TaggedDelegate.
        val trace = Trace(name, PerfTransport.instance, TraceClock(21), AppStateTracker.getInstance(), GaugeManager.getInstance())
        trace.start()
        return TaggedDelegate(trace)
    }

    override fun buildUriFetcher(uri: Uri): Fetcher {
        val resolver = target as ContentResolver
        return ContentFetcher(resolver, uri, 1)
    }

    /**
     * Kind 28 builds an asset-path loader over the AssetManager in target; any other kind builds a
     * local-URI loader. Both get this delegate, which also implements the fetcher factory
     * interfaces.
     */
    override fun build(registry: LoaderRegistry): Loader {
        when (kind) {
            28 -> {
                val assets = target as AssetManager
                return AssetPathLoader(0, assets, this)
            }

            else -> {
                return LocalUriLoader(this)
            }
        }
    }

    /**
     * Kind 4 completes the wrapped observer. Other kinds complete the forwarding observer's
     * downstream directly.
     */
    override fun onComplete() {
        when (kind) {
            4 -> {
                val observer = target as CompletionObserver
                observer.onComplete()
            }

            else -> {
                val forwarding = target as ForwardingObserver
                val downstream = forwarding.downstream as ValueObserver
                downstream.onComplete()
            }
        }
    }

    /**
     * Other kinds pass the error unchanged to the forwarding observer's downstream.
     */
    override fun onError(error: Throwable) {
        when (kind) {
            4 -> {
                // Errors are passed on as completion.
                val observer = target as CompletionObserver
                observer.onComplete()
                return
            }

            else -> {
                val forwarding = target as ForwardingObserver
                val downstream = forwarding.downstream as ValueObserver
                downstream.onError(error)
            }
        }
    }

    /**
     * On task failure, removes the tracked request's key from the shared ACTIVE collection.
     */
    override fun onFailure(exception: Exception) {
        val request: RequestTracker = target as TrackedRequest
        RequestTracker.ACTIVE.remove(request.key)
    }

    /**
     * Ignores kind and always forwards the value to the forwarding observer's downstream.
     */
    override fun onSuccess(value: Any?) {
        val forwarding = target as ForwardingObserver
        val downstream = forwarding.downstream as ValueObserver
        downstream.onSuccess(value)
    }

    /**
     * The reverse of fromScreenLocation: sends the LatLng as a parcelable with transaction code 2
     * and unwraps the returned binder into a Point.
     */
    fun toScreenLocation(location: LatLng): Point {
        Checks.checkNotNull(location)
        try {
            val proxy: RemoteProxy = target as ProjectionProxy
            val data = proxy.obtainParcel()
            ParcelUtil.writeParcelable(data, location)
            val reply = proxy.transact(data, 2)
            val wrapper = WrappedObject.fromBinder(reply.readStrongBinder())
            reply.recycle()
            return WrappedObject.unwrap(wrapper) as Point
        } catch (e: RemoteException) {
            throw ChainedFailureException(11, e)
        }
    }

    /**
     * Kind 21 parses an ECH config and every other kind a resolver config. Both parsers take a
     * nullable node and return null for it.
     */
    override fun map(value: Any?): Any? {
        when (kind) {
            21 -> {
                return parseEchConfig(value as ConfigNode?)
            }

            else -> {
                return parseResolverConfig(value as ConfigNode?)
            }
        }
    }

    /**
     * Works under the monitor's lock and returns early if the core app instance is unavailable.
     * Unless collection is deactivated, it writes the flag to the device cache, stores it on the
     * monitor and logs the new state. When collection is deactivated it only logs a permanent
     * disable.
     */
    fun setPerformanceEnabled(enable: Boolean) {
        val monitor = (target as LazyValue).value as PerfMonitor
        val enabled: Boolean? = enable
        synchronized(monitor) {
            try {
                // When getInstance throws IllegalStateException, returning here leaves both the
                // cache and the monitor unchanged.
                CoreApp.getInstance()
            } catch (e: IllegalStateException) {
                return
            }

            if (!monitor.configResolver.isCollectionDeactivated()) {
                val resolver = monitor.configResolver
                if (!resolver.isCollectionDeactivated()) {
                    CollectionEnabledKey.getInstance()
                    resolver.deviceCache.putBoolean("isEnabled", true == enabled)
                }

                monitor.performanceEnabled = enabled
                // For example, enable false stores false on the monitor, so the else-if branch
                // logs the disabled message.
                if (true == enabled) {
                    val logger = PerfMonitor.logger
                    if (logger.isLogcatEnabled) {
                        Log.i("FirebasePerformance", "Firebase Performance is Enabled")
                    }
                } else if (false == monitor.performanceEnabled) {
                    val logger = PerfMonitor.logger
                    if (logger.isLogcatEnabled) {
                        Log.i("FirebasePerformance", "Firebase Performance is Disabled")
                    }
                }

                return
            }

            val logger = PerfMonitor.logger
            if (logger.isLogcatEnabled) {
                Log.i("FirebasePerformance", "Firebase Performance is permanently disabled")
            }
        }
    }

    /**
     * Kind 0 ignores the value: it records a skipped emulator-detection event, saves UNKNOWN under
     * the emulator key in the preference store held in target, and logs an error. Other kinds
     * treat the value as an order status update for the presenter model.
     */
    override fun accept(value: Any?) {
        when (kind) {
            0 -> {
                EventTracker.track("DEV_Emulator_Detection_Timeout_Skipped")
                val storeLogger = StateStore.LOGGER
                StateStore.save(target as PreferenceStore, "IS_EMULATOR_KEY", EmulatorState.UNKNOWN)
                ChainHelper.LOGGER.error(Throwable("Can't check if device is emulator, took more than 1000 ms to check, skipping..."))
            }

            else -> {
                val update = value as StatusUpdateResult
                val model = target as OrderScreenModel
                val presenter = model.orderHolder
                if (update.success) {
                    val ordinal = model.linkState.ordinal
                    // After a successful update, the order reloads only at link-state ordinals 1
                    // and 2. Other states leave it as it is.
                    if (ordinal == 1 || ordinal == 2) {
                        presenter.reload()
                    }
                } else {
                    val bundle = model.feePolicy
                    val feeApplies = update.chargeable
                    // On failure, the fee policy checks the current order and the update's
                    // chargeable flag. If it applies, the user is asked to confirm cancellation
                    // with the update's payload; otherwise the pending status is cleared and the
                    // failure is reported.
                    if (bundle.requiresFee(presenter.currentOrder(), feeApplies)) {
                        model.sendCommand(OrderAction.REQUEST_CONFIRM_CANCELLATION_WITH_FEE, update.payload)
                    } else {
                        // Cleared only on the no-fee path; on the fee path pendingStatus stays
                        // set.
                        model.pendingStatus = null
                        model.sendCommand(OrderAction.NOTIFY_ORDER_STATUS_UPDATE_FAILED)
                    }
                }
            }
        }
    }

    /**
     * Kind 25 wraps the context in a request params factory for buildRequestPayload. Any other
     * kind builds an emoji config from it.
     */
    constructor(context: Context, kind: Int) {
        this.kind = kind
        when (kind) {
            25 -> {
                val factory = RequestParamsFactory(context)
                target = factory
            }

            else -> {
                val config = EmojiConfig(false, context)
                target = config
            }
        }
    }

    constructor(context: CoroutineContext) {
        kind = 13
        target = context
    }

    /**
     * Fixes kind 4, so onSubscribe, onComplete and onError forward to this observer. The upstream
     * source is not stored.
     */
    constructor(source: UpstreamSource, observer: CompletionObserver) {
        kind = 4
        target = observer
    }

    /**
     * Attaches a text watcher to the EditText, installs the shared editable factory on it, and
     * keeps the helper as target.
     */
    constructor(editText: EditText) {
        kind = 8
        val helper = EditTextHelper()
        helper.editText = editText
        val watcher = EditTextWatcher(editText)
        helper.textWatcher = watcher
        editText.addTextChangedListener(watcher)
        // Double-checked setup: the outer check skips locking once the factory exists, and the
        // check inside LOCK stops two threads from each creating one.
        if (WatcherEditableFactory.instance == null) {
            val lock = WatcherEditableFactory.LOCK
            synchronized(lock) {
                if (WatcherEditableFactory.instance == null) {
                    val factory = WatcherEditableFactory()
                    try {
                        // Looked up with initialize false, so the class is resolved without
                        // running its static initialisers. The factory is published whether or not
                        // the lookup succeeds.
                        WatcherEditableFactory.watcherClass = Class.forName(
                            "android.text.DynamicLayout\$ChangeWatcher",
                            false,
                            WatcherEditableFactory::class.java.classLoader,
                        )
                    } catch (e: Throwable) {
                        // A failed lookup leaves the watcher class unset.
                    }
                    WatcherEditableFactory.instance = factory
                }
            }
        }

        // Every EditText set up through this constructor shares the same factory instance.
        editText.setEditableFactory(WatcherEditableFactory.instance)
        target = helper
    }
}
