/*
 * Routes many unrelated callbacks through one class: each instance holds a target object and an
 * integer kind, and each callback method switches on kind to choose how to cast the target and the
 * incoming argument. accept updates connection, trigger, test-device, subscription and location
 * state. apply builds streams, lists, device info and route selections. execute runs event-store
 * database work inside transactions, and the task callbacks react to completion or parse a
 * registration result. A kind matters only to the method whose when-branch names it; any other
 * method sends it to its else branch, and the class keeps no state besides target and kind.
 */
package app.messaging4

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import api.AccountState
import api.CatalogResponse
import api.RouteSections
import api.StationsResponse
import async.CancellableJob
import async.DeferredResult
import builders.MetricsBuilder
import callbacks.CompletionCallback
import campaigns.Campaign
import catalog.CatalogManager
import util.CollectionChecks
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.A_2
import com.google.firebase.messaging.p_2
import com.google.firebase.messaging.y_2
import comparators.OptionComparator
import concurrent.Completer
import concurrent.CompleterResolver
import connection.ConnectionClient
import coordination.SessionCoordinator
import device.DeviceInfo
import deviceinfo.DeviceInfoRepository
import errors.ErrorReporter
import events.ResultCallback
import events.ValueProvider
import eventstore.EventCleaner
import eventstore.EventStore
import eventstore.MetricsStore
import extractors.OptionExtractor
import app.functional.ValueConsumer
import functions.ItemConsumer
import functions.ItemFunction
import inapp.IndexedFunction
import inapp.ProviderHolder
import inapp.TestDeviceTracker
import inapp.TriggerRegistrar
import java.io.IOException
import java.util.Collections
import java.util.Objects
import java.util.Optional
import java.util.concurrent.ScheduledFuture
import java.util.stream.Collectors
import listeners.SendCallback
import logging.Logging
import logs.Logger
import mappers.EntryMapper
import app.location.LocationWarmUpFilter
import metrics.ClientMetrics
import metrics.DropReason
import model.Currency
import model.Money
import payments.LatLng2
import model.RouteUi
import operators.IntervalSource
import operators.OperatorStream
import payments.PaymentConnector
import payments.PollingController
import payments.RequestMapper
import pricers.OptionPricer
import pricing.PricedOption
import queries.RouteQueryResult
import app.stream.EventStream
import readers.MetricsCursorReader
import resolvers.OptionResolver
import responses.CampaignsResponse
import app.route.Route
import routes.OptionFilter
import routes.RouteController
import routeselection.RouteSelection
import scheduling.UploadScheduler
import selection.RouteSelector
import senders.TransportSender
import sessions.ContextQuery
import sessions.SessionController
import sets.SetOperations
import settings.SharedSettings
import snapshot.SnapshotObservers
import reactive.CallableSource
import state.SubscriptionTracker
import stations.StationsViewModel
import subjects.SetSubject
import sync.GuardedSection
import tasks.TaskCallable
import transforms.OptionMapper
import transport.TransportTarget
import transportevents.EventPriority
import transportevents.TransportEvent
import triggers.Trigger
import updates.Refresher
import uploads.MetricsUploader
import util.ObservableValue
import work.DelayedTask

/**
 * Each method casts target to the type its kind expects, so pairing a kind with the wrong target
 * type fails with a ClassCastException at call time.
 */
class MessagingTaskHandler(@JvmField val target: Any, @JvmField val kind: Int) :
    ItemConsumer,
    ValueConsumer,
    ResultCallback,
    ItemFunction,
    Continuation<Any?, Any?>,
    OnCompleteListener<Any?>,
    GuardedSection,
    CompleterResolver {

    /**
     * Hooks the completer to the deferred job's completion through a CompletionCallback built with
     * kind 10, then returns a fixed label string rather than a computed value.
     */
    override fun attachCompleter(completer: Completer): Any? {
        val job: CancellableJob = target as DeferredResult
        job.invokeOnCompletion(CompletionCallback(10, completer, job))
        return "Deferred.asListenableFuture"
    }

    override fun accept(t: Any?) {

        when (kind) {
            0 -> {
                // Kind 0 pokes the retry queue only when the controller is still unreleased and
                // its connection reports active.
                val dsp: ConnectionAware = target as ConnectionController

                if (!dsp.isReleased()) {
                    val stateOutcome = (dsp as SessionController).connection

                    if (stateOutcome.active) {
                        val retryQueue = stateOutcome.retryQueue
                        // Scheduling only when nothing is pending keeps repeated callbacks from
                        // stacking duplicate retries; the delay of 0 runs the retry as soon as the
                        // queue allows.
                        if (retryQueue.pending.isEmpty()) {
                            retryQueue.schedule(0L)
                        }
                    }
                }
            }

            1 -> {
                val refresher = target as Refresher
                refresher.refresh()
            }

            2 -> {
                val dsp = target as TriggerRegistrar
                val response = t as CampaignsResponse
                // A set collapses duplicates, so the same event name used by several campaigns or
                // triggers is registered once.
                val contextualTriggerNames: MutableSet<String> = HashSet()

                for (campaign in response.campaigns()) {
                    for (trigger in (campaign as Campaign).triggers() as Iterable<Trigger>) {
                        // Triggers with an empty or null event name are skipped, as
                        // TextUtils.isEmpty treats both as empty.
                        if (!TextUtils.isEmpty(trigger.event().eventName())) {
                            contextualTriggerNames.add(trigger.event().eventName())
                        }
                    }
                }

                // The count checked here is of distinct names, so the 50 applies after duplicates
                // are merged.
                if (contextualTriggerNames.size > 50) {
                    Logging.logInfo("Too many contextual triggers defined - limiting to 50")
                }

                Logging.logDebug("Updating contextual triggers for the following analytics events: $contextualTriggerNames")
                dsp.eventListener.updateEvents(contextualTriggerNames)
            }

            3 -> {
                // Kind 3 runs only while the device is not yet a test device, so after it is
                // marked the whole branch is skipped.
                val tracker = target as TestDeviceTracker
                val config = t as CampaignsResponse
                val deviceProvider = tracker.settings as SharedSettings
                if (!tracker.isTestDevice) {
                    // Counts launches while the fresh-install flag holds. For example, a count of
                    // 4 becomes 5, reaching the threshold, so the flag is cleared in memory and
                    // persisted as false.
                    if (tracker.isFreshInstall) {
                        tracker.launchCount += 1
                        if (tracker.launchCount >= 5) {
                            tracker.isFreshInstall = false
                            deviceProvider.putBoolean("fresh_install", false)
                        }
                    }

                    // The first test campaign found marks and persists the device as a test device
                    // and returns at once, so later campaigns are not inspected.
                    for (campaign in config.campaigns()) {
                        if ((campaign as Campaign).isTestCampaign()) {
                            tracker.isTestDevice = true
                            deviceProvider.putBoolean("test_device", true)
                            Logging.logInfo("Setting this device as a test device")
                            return
                        }
                    }
                }
            }

            5 -> {
                val dsp = target as SubscriptionTracker

                val setNewOutcome = t as LinkedHashSet<*>
                val setOldOutcome = dsp.tracked as LinkedHashSet<Any?>

                // The diff compares the tracked set with the new one; removed and added hold the
                // elements to drop and to insert.
                val diff = SetOperations.difference(setOldOutcome, setNewOutcome)

                val removed = diff.removed as LinkedHashSet<*>
                val added = diff.added as LinkedHashSet<*>

                val isChanged =
                    if (!CollectionChecks.isNotEmpty(added) && !CollectionChecks.isNotEmpty(removed)) {
                        false
                    } else {
                        // Removals are applied before additions, updating the tracked set in place
                        // so it comes to match the new set.
                        setOldOutcome.removeAll(removed)
                        setOldOutcome.addAll(added)

                        true
                    }

                // Active state is read after the tracked set is updated.
                val fresh = dsp.isActive()

                if (isChanged) {
                    (dsp.scheduler as DelayedTask).runAfter(0L)
                }

                // A new LinkedHashSet copy is emitted, so receivers do not share the set object
                // the tracker holds.
                if (fresh) {
                    (dsp.subject as SetSubject).onNext(LinkedHashSet(dsp.current as LinkedHashSet<*>))
                }
            }

            7 -> {
                val dsp = target as PaymentConnector

                val error = t as Throwable
                (dsp.logger as Logger).error("Error on request stripe connect url.", error)
            }

            22 -> {
                // Kind 22 buffers locations until readiness arrives, then computes a clock offset
                // and replays the buffer.
                val dsp = target as LocationWarmUpFilter
                val isReady = t as Boolean
                val pendingMessages = dsp.warmUpLocations

                if (isReady) {
                    dsp.warmedUp = true

                    val deliveryRealtime = dsp.elapsedClock.get() as Long
                    val timeSyncer = dsp.provider
                    val localTimestamp = System.currentTimeMillis()

                    // The syncer is read under its own lock and rejects use while minDelta exceeds
                    // maxDelta.
                    val serverTimestamp = synchronized(timeSyncer) {
                        if (timeSyncer.minDelta > timeSyncer.maxDelta) {
                            throw RuntimeException("TimeSyncer is not initialized")
                        }
                        localTimestamp + timeSyncer.delta()
                    }

                    // The offset maps elapsed-clock readings to server time. For example, local
                    // time 1000 plus delta 50 gives 1050, and with an elapsed reading of 300 the
                    // offset is 750.
                    dsp.timeOffset = serverTimestamp - deliveryRealtime

                    for (message in pendingMessages) {
                        dsp.onLocation(message as LatLng2)
                    }

                    // The buffer is cleared only after every queued location has been passed to
                    // onLocation.
                    pendingMessages.clear()
                }
            }

            25 -> {
                val reporter = target as ErrorReporter
                val error = t as Throwable
                (reporter.logger as Logger).warn(error.message)
            }

            else -> {
                val client = target as ConnectionClient
                val error = t as Throwable
                val listener = client.owner.connectionListener
                // Falls back to a fixed text when the throwable carries no message, so the log
                // line is never built from null.
                val message = error.message ?: "No error message."

                (listener.logger as Logger).log("Connection error:$message")

                // A closed client is left alone, so errors after close do not restart the
                // connection.
                if (!client.closed) {
                    client.reconnect()
                }
            }
        }
    }

    override fun apply(t: Any?): Any? {
        val emptyRoute = Route.NONE
        return when (kind) {
            6 -> {
                val viewModel = target as StationsViewModel

                val stationsMeta = (viewModel.state as StationsResponse).items

                // A null item list yields the shared empty list instead of null.
                stationsMeta ?: Collections.EMPTY_LIST
            }

            8 -> {
                val dsp = target as SessionCoordinator
                val state = t as AccountState

                // The account state is wrapped in a callable source, and RequestMapper then maps
                // each emitted value with the coordinator and the same state.
                val streamInfoMain = TaskCallable(21, dsp, state)

                val controlOutcome =
                    ObservableValue.assemble(CallableSource(streamInfoMain, 2))

                val presetPicker = RequestMapper(dsp, state, 0)

                ObservableValue.assemble(OperatorStream(controlOutcome, presetPicker, 4))
            }

            // Kind 9 ignores the argument and returns the target itself as the stream.
            9 -> target as EventStream

            10 -> {
                val dsp = target as PollingController
                val isEnabled = (t as Boolean)

                // Disabled polling emits a single false. Enabled polling emits false first, then
                // one mapped value per tick of an interval that starts after 5 and repeats every 5
                // of POLL_UNIT.
                if (isEnabled) {
                    val unit = PollingController.POLL_UNIT
                    val scheduler = dsp.scheduler
                    Objects.requireNonNull(unit, "unit is null")
                    val ticks = ObservableValue.assemble(
                        IntervalSource(Math.max(0L, 5L), Math.max(0L, 5L), unit, scheduler)
                    )
                    val mapper = IndexedFunction(11)
                    val mapped = ObservableValue.assemble(OperatorStream(ticks, mapper, 3))
                    EventStream.concat(EventStream.of(false), mapped)
                } else {
                    EventStream.of(false)
                }
            }

            11 -> {
                val manager = target as CatalogManager

                // A null entry collection is treated as empty, so the result is an empty list
                // rather than an error.
                val entries = (t as CatalogResponse).entries as Collection<*>?
                (entries ?: ArrayList<Any?>()).stream()
                    .map(EntryMapper(manager, 15))
                    .collect(Collectors.toList())
            }

            21 -> {
                val repository = target as DeviceInfoRepository

                val deviceInfo = t as DeviceInfo
                val preferences = repository.preferences

                // Each field is read from preferences with a null default, so a missing key leaves
                // that field null; the same object is returned.
                deviceInfo.appsflyerDeviceId = preferences.getString("APPSFLYER_DEVICE_ID_TAG", null)
                deviceInfo.advertisingId = preferences.getString("ADVERTISING_ID_TAG", null)
                deviceInfo.osVersion = preferences.getString("OS_VERSION_TAG", null)
                deviceInfo.firebaseAppInstanceId = preferences.getString("FIREBASE_APP_INSTANCE_ID_TAG", null)

                deviceInfo
            }

            23 -> {
                val handler = target as RouteSelector

                val list = t as List<*>

                // An empty list yields Route.NONE without calling the selector.
                if (list.size > 0) {
                    handler.selector.apply(list) as Route
                } else {
                    emptyRoute
                }
            }

            else -> {
                val controller = target as RouteController

                val payload = t as RouteQueryResult

                val routeSections = payload.sections as Optional<*>
                val routes = payload.routes as List<*>

                // No routes or absent sections give RouteSelection.EMPTY; with routes but no
                // current config, the selection keeps the routes but carries no config or chosen
                // route.
                val routeVar =
                    if (routes.isNotEmpty() && routeSections.isPresent) {
                        val config = controller.currentConfig()
                        if (config != null) {
                            // Builds one RouteUi per route in route order, copying title,
                            // subtitle, labels and disabled state.
                            val mapRouteSectionsAsUi = ArrayList<RouteUi>(routes.size)
                            for (route in routes) {
                                route as Route
                                mapRouteSectionsAsUi.add(
                                    RouteUi().apply {
                                        title = route.title
                                        subtitle = route.subtitle
                                        labels = route.labels
                                        isDisabled = route.isDisabled
                                    }
                                )
                            }

                            val googleCloudConfig = (routeSections.get() as RouteSections).options
                            val currency = Currency.USD
                            val streamFastResModule = controller.baseAmount()
                            val priceInfo = config.fixedPrice

                            val listOutcome: Optional<*> =
                                if (priceInfo != null && !priceInfo.estimated) {
                                    val loadState = Money(config.fixedPrice.amount, currency)

                                    val firstRouteUi =
                                        if (mapRouteSectionsAsUi.size > 0) mapRouteSectionsAsUi[0] else null

                                    val emptyContributionDepositors = Collections.EMPTY_LIST

                                    val qualifies = ObservableValue.qualifies(config, emptyContributionDepositors)

                                    Optional.of(
                                        PricedOption(
                                            loadState, firstRouteUi, qualifies, emptyContributionDepositors, 1.0,
                                        )
                                    )
                                } else if (CollectionChecks.isEmpty(mapRouteSectionsAsUi)) {
                                    ObservableValue.defaultOption(config, null, streamFastResModule)
                                } else {
                                    // Otherwise each UI is priced against the config and base
                                    // amount, filtered and mapped, and the smallest by the
                                    // comparator is kept; an empty stream yields an empty
                                    // Optional.
                                    mapRouteSectionsAsUi
                                        .stream()
                                        .map(OptionPricer(config, streamFastResModule))
                                        .filter(OptionFilter(5))
                                        .map(OptionMapper(15))
                                        .min(OptionComparator(14))
                                }

                            // The chosen option, if any, is resolved with the config and the
                            // section options, then reduced to a RouteUi; an empty result becomes
                            // Route.NONE in the selection.
                            val routeUIs =
                                listOutcome.map(
                                    OptionResolver(
                                        4, config,
                                        googleCloudConfig
                                    )
                                )

                            val outcome = routeUIs
                                .map(OptionExtractor(20))
                                .orElse(null) as RouteUi?

                            RouteSelection(routes, config, if (outcome != null) Route(outcome) else emptyRoute)
                        } else {
                            RouteSelection(routes, null, null)
                        }
                    } else {
                        RouteSelection.EMPTY
                    }

                routeVar
            }
        }
    }

    fun unregister() {
        val observer = target as Function2<*, *, *>
        // The whole update happens under the shared lock, so concurrent unregisters cannot lose
        // each other's removals.
        synchronized(SnapshotObservers.lock) {
            val observers = SnapshotObservers.observers as Iterable<*>
            // Capacity matches the current size when the observers form a Collection, and falls
            // back to 10 otherwise.
            val remaining = ArrayList<Any?>(if (observers is Collection<*>) observers.size else 10)
            var removed = false
            // Drops only the first matching observer
            for (item in observers) {
                var keep = true
                if (!removed && item == observer) {
                    removed = true
                    keep = false
                }
                if (keep) {
                    remaining.add(item)
                }
            }
            // The list is replaced instead of edited, so code still iterating the previous list is
            // not affected.
            SnapshotObservers.observers = remaining
        }
    }

    override fun execute(): Any? {
        when (kind) {
            17 -> {
                val store = (target as MetricsStore) as EventStore
                val defaultMetricsValue = ClientMetrics.defaultValue
                val builder = MetricsBuilder()
                // The builder starts with an empty source list and an empty namespace before the
                // cursor reader fills it from dropped-event rows.
                builder.window = null
                builder.logSources = ArrayList()
                builder.globalMetrics = null
                builder.appNamespace = ""
                val metricsBySource = HashMap<Any?, Any?>()
                val database = store.getDatabase()
                database.beginTransaction()
                // setTransactionSuccessful is reached only if the cursor read returns, and
                // endTransaction runs in every case, so a failed read rolls back.
                val metrics = try {
                    val result = EventStore.withCursor(
                        database.rawQuery(
                            "SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                            arrayOf<String>()
                        ),
                        MetricsCursorReader(store, metricsBySource, builder, 16)
                    ) as ClientMetrics
                    database.setTransactionSuccessful()
                    result
                } finally {
                    database.endTransaction()
                }
                return metrics
            }

            18 -> {
                val store = (target as EventCleaner) as EventStore
                // Events older than the cutoff are expired. For example, a clock at 10000 with a
                // max age of 3000 gives a cutoff of 7000.
                val cutoff = store.clock.time() - store.config.maxEventAge
                val database = store.getDatabase()
                database.beginTransaction()
                val deleted = try {
                    val args = arrayOf(cutoff.toString())
                    val cursor = database.rawQuery(
                        "SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                        args
                    )
                    try {
                        // Each row gives the expired count for one transport, recorded as dropped
                        // with reason MESSAGE_TOO_OLD before deletion.
                        while (cursor.moveToNext()) {
                            val count = cursor.getInt(0)
                            val transportName = cursor.getString(1)
                            store.recordDroppedEvents(count, DropReason.MESSAGE_TOO_OLD, transportName)
                        }
                    } finally {
                        cursor.close()
                    }
                    // The delete reuses the same cutoff argument inside the same transaction, so
                    // the recorded counts cover exactly the rows removed; the deleted row count is
                    // returned.
                    val rows = database.delete("events", "timestamp_ms < ?", args)
                    database.setTransactionSuccessful()
                    rows
                } finally {
                    database.endTransaction()
                }
                return deleted
            }

            19 -> {
                val store = ((target as MetricsUploader).metricsStore as MetricsStore) as EventStore
                val database = store.getDatabase()
                database.beginTransaction()
                try {
                    // Clearing the dropped counts and stamping the upload time share one
                    // transaction, so either both apply or neither does.
                    database.compileStatement("DELETE FROM log_event_dropped").execute()
                    database.compileStatement(
                        "UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.time()
                    ).execute()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                return null
            }

            else -> {
                val initializer = target as p_2
                val store = (initializer.b as EventCleaner) as EventStore
                // Asks the upload scheduler to schedule each transport target that the store query
                // returns.
                for (transportTarget in store.inTransaction(ContextQuery(1)) as Iterable<TransportTarget>) {
                    (initializer.c as UploadScheduler).schedule(transportTarget, 1, false)
                }
                return null
            }
        }
    }

    fun sendPayload(bs: ByteArray) {
        (target as TransportSender).send(TransportEvent(bs, EventPriority.DEFAULT, null), SendCallback(26))
    }

    override fun onResult(provider: ValueProvider) {
        (target as ProviderHolder).value = provider.get()
    }

    override fun onComplete(task: Task<Any?>) {
        // The branch depends only on kind; the task's success or failure is not inspected.
        when (kind) {
            14 -> {
                y_2.b(target as Intent)
            }
            15 -> {
                (target as A_2).b.trySetResult(null)
            }
            else -> {
                (target as ScheduledFuture<*>).cancel(false)
            }
        }
    }

    override fun then(task: Task<Any?>): Any? {
        // getResult rethrows an IOException failure directly; a missing bundle is reported as
        // SERVICE_NOT_AVAILABLE.
        val result = task.getResult(IOException::class.java) as Bundle?

        if (result == null) {
            throw IOException("SERVICE_NOT_AVAILABLE")
        }

        // Keys are checked in a fixed order: a registration id wins, then an unregistered value,
        // then an error.
        val registrationId = result.getString("registration_id")

        if (registrationId != null) {
            return registrationId
        }

        val unregistered = result.getString("unregistered")

        if (unregistered != null) {
            return unregistered
        }

        val error = result.getString("error")

        // The error value "RST" is reported as INSTANCE_ID_RESET; any other error text becomes the
        // exception message.
        if (("RST" == error)) {
            throw IOException("INSTANCE_ID_RESET")
        }

        error?.let { message ->
            throw IOException(message)
        }

        // A bundle with none of the expected keys is logged with a stack trace before failing as
        // SERVICE_NOT_AVAILABLE.
        Log.w("FirebaseMessaging", "Unexpected response: $result", Throwable())

        throw IOException("SERVICE_NOT_AVAILABLE")
    }
}
