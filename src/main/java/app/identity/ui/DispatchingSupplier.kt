/*
 * Runs one of many unrelated actions against target, chosen by the selector fixed at construction,
 * and returns that action's result or Unit. Each branch casts target to the type it needs, so a
 * selector paired with the wrong target throws ClassCastException only when invoked. The branches
 * build views and bindings, enqueue and reschedule background work, assemble a card range
 * repository from the payment configuration, resume a recomposer frame awaiter, and read or flip
 * UI state. Calls keep no state of their own: effects land on the target, and selector 15 may also
 * set the static PaymentConfiguration instance.
 */
package app.identity.ui

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.Context
import android.os.Build
import android.view.ViewParent
import android.widget.FrameLayout

import androidx.lifecycle.i0_2

import com.google.android.material.progressindicator.CircularProgressIndicator
import com.lanviren.taxi.android.presentation.view.ListPageActivity
import com.lanviren.taxi.android.presentation.view.WebBrowserActivity
import com.lanviren.taxi.driver.view.DriverLadderActivity
import com.lanviren.taxi.driver.R
import com.stripe.android.networking.PaymentAnalyticsEvent

import java.time.LocalDate
import java.util.HashSet
import java.util.concurrent.CancellationException

import kotlin.coroutines.resume

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

import org.json.JSONObject

import app.cards.FormController
import app.cards.empty.EmptyRangeSource
import app.cards.fixed.StaticRangeSource
import app.cards.remote.RangeRepository
import app.cards.remote.RemoteRangeSource
import app.cards.source.InMemoryRangeSource
import app.channels.EventChannel
import app.channels.FailedResult
import app.compose.disclosure.DrawNode
import app.compose.disclosure.ExpandableNode
import app.compose.geometry.PackedSize
import app.compose.layer.LayerHolder
import app.compose.layer.LayerOwner
import app.compose.nodes.Invalidations
import app.compose.painter.LayerPainter
import app.compose.runtime.RecomposerCore
import app.compose.runtime.RecomposerState
import app.compose.text.CachedLayoutNode
import app.compose.toggle.ToggleNode
import app.core.CardRangeStore
import app.core.WorkContinuationImpl
import app.core.WorkManagerImpl
import app.core.WorkSchedulers
import app.data.CardRangeRepositoryFactory
import app.driver.base.DriverActivity
import app.driver.base.ListSelection
import app.driver.buttons.ActionButton
import app.enqueue.ContinuationProcessor
import app.input.QueuedEvent
import app.jobs.JobSchedulers
import app.jobs.SystemJobs
import app.limits.EnqueueLimits
import app.payments.ValueSource
import app.scanner.CameraAdapter
import app.scanner.CardScanActivity
import app.scanner.databinding.LoadingBinding
import app.scanner.permissions.ScanPermissionStore
import app.scanner.ui.ProgressDialogHost
import app.stripe.api.AnalyticsRequestFactory
import app.stripe.api.StripeRepository
import app.stripe.config.PaymentConfiguration
import app.stripe.config.PaymentConfigurationStore
import app.stripe.request.AnalyticsExecutor
import app.stripe.request.RequestOptions
import app.support.ViewFinder
import app.ui.holders.HolderCreators
import app.ui.list.DrawableItem
import app.ui.list.IconHolder
import app.ui.list.ItemLayoutSpec
import app.ui.listview.IconView
import app.ui.listview.RecyclerListView
import app.ui.state.CancelFlag
import app.ui.views.DatePickerView

class DispatchingSupplier(val target: Any?, val selector: Int): () -> Any? {

    /**
     * Fixes the selector at 22, so invoking returns the owner's layer through its LayerHolder
     * cast.
     */
    constructor(target: LayerOwner, value: Long) : this(target as Any?, 22)

    override fun invoke(): Any? {
        when (selector) {
            // Counts the current list items, giving 0 while the items value is still null.
            0 -> return (target as ListPageActivity).listModel.items.value?.count() ?: 0
            1 -> return WebBrowserView(target as WebBrowserActivity)
            2 -> return (target as ValueSource).resolve()
            // Enqueues a work continuation. It rejects cycles, then applies enqueue limits and
            // processes the continuation inside one database transaction. Scheduling follows only
            // when processing reports that it is needed.
            3 -> {
                val continuation = target as WorkContinuationImpl
                val workManager = continuation.workManager
                val workDatabase = workManager.workDatabase
                val visited = HashSet<String>()
                visited.addAll(continuation.ids)
                val prerequisites = WorkContinuationImpl.prerequisitesFor(continuation)
                // A cycle is reported when any of the continuation's own ids also appears among
                // its prerequisites. For example, ids {a} with prerequisites {a, b} fails the
                // check below with IllegalStateException.
                val hasCycles = visited.any { prerequisites.contains(it) }
                if (!hasCycles) {
                    visited.removeAll(continuation.ids)
                }
                check(!hasCycles) { "WorkContinuation has cycles ($continuation)" }
                val configuration = workManager.configuration
                workDatabase.beginTransaction()
                // setTransactionSuccessful runs only when both the limit check and the processing
                // return normally. An exception from either makes endTransaction roll back and
                // skips scheduling.
                val needsScheduling = try {
                    EnqueueLimits.check(workDatabase, configuration, continuation)
                    val result = ContinuationProcessor.process(continuation)
                    workDatabase.setTransactionSuccessful()
                    result
                } finally {
                    workDatabase.endTransaction()
                }
                // Scheduling runs after endTransaction, so the schedulers read the rows as
                // committed by the transaction above.
                if (needsScheduling) {
                    WorkSchedulers.schedule(configuration, workDatabase, workManager.schedulers)
                }
                return Unit
            }
            // Cancels the pending system jobs and runs the DAO's prepared update. It then asks the
            // schedulers to schedule again.
            4 -> {
                val workManager = target as WorkManagerImpl
                val workDatabase = workManager.workDatabase
                val context = workManager.context
                // On API 34 and above, a separate scheduler from JobSchedulers is also cleared
                // before the per-job cancellation below.
                if (Build.VERSION.SDK_INT >= 34) {
                    JobSchedulers.workManagerScheduler(context).cancelAll()
                }
                val jobScheduler = context.getSystemService("jobscheduler") as JobScheduler
                val pendingJobs = SystemJobs.pendingJobs(context, jobScheduler)
                // A null or empty job list means there is nothing to cancel here.
                if (pendingJobs != null && !pendingJobs.isEmpty()) {
                    for (job in pendingJobs) {
                        SystemJobs.cancel(jobScheduler, (job as JobInfo).id)
                    }
                }
                val workSpecDao = workDatabase.workSpecDao()
                val database = workSpecDao.database
                // Room's assertion that this blocking update is not being run inside a suspending
                // transaction.
                database.assertNotSuspendingTransaction()
                val statement = workSpecDao.updateStatement
                val sqliteStatement = statement.acquire()
                // The outer finally hands the statement back through release even when the update
                // or commit throws. The inner finally always ends the transaction, and it commits
                // only if executeUpdateDelete succeeded.
                try {
                    database.beginTransaction()
                    try {
                        sqliteStatement.executeUpdateDelete()
                        database.setTransactionSuccessful()
                    } finally {
                        database.endTransaction()
                    }
                } finally {
                    statement.release(sqliteStatement)
                }
                WorkSchedulers.schedule(workManager.configuration, workDatabase, workManager.schedulers)
                return Unit
            }
            // A FailedResult from tryReceive becomes null, so the caller gets either a QueuedEvent
            // or null.
            5 -> return (target as EventChannel).tryReceive().let { v -> (if (v is FailedResult) null else v) as QueuedEvent? }
            6 -> return (target as FormController).formState
            7 -> {
                val toggle = target as ToggleNode
                // Flips the toggle by passing the negated current value to onValueChange, not by
                // writing value directly.
                toggle.onValueChange(!toggle.value)
                return Unit
            }
            8 -> return (target as CameraAdapter).camera?.startPreview()
            9 -> return ScanPermissionStore((target as CardScanActivity).applicationContext)
            10 -> return (target as CachedLayoutNode).let {
                // Clears the cached layout before invalidating measurement, placement and draw, in
                // that order. The branch returns true.
                it.cachedLayout = null
                Invalidations.invalidateMeasurement(it)
                Invalidations.invalidatePlacement(it)
                Invalidations.invalidateDraw(it)
                true
            }
            11 -> return (target as ExpandableNode).let {
                val state = it.expanded
                // Assumes the state holds a Boolean and inverts it. The branch itself yields Unit.
                state.value = !(state.value as Boolean)
            }
            12 -> {
                Invalidations.invalidateDraw(target as DrawNode)
                return Unit
            }
            13 -> {
                (target as Runnable).run()
                return Unit
            }
            14 -> {
                (target as CancelFlag).cancelled = true
                return Unit
            }
            15 -> {
                val factory = target as CardRangeRepositoryFactory
                val store = CardRangeStore(1)
                // The same CardRangeStore is handed to the in-memory source, the remote source and
                // the repository. The in-memory source's loading flow is fixed at false.
                val inMemorySource = InMemoryRangeSource().apply {
                    this.store = store
                    loading = MutableStateFlow(false).asStateFlow()
                }
                val appContext = factory.appContext as Context
                // Uses the cached PaymentConfiguration when one exists. Otherwise it rebuilds the
                // configuration from stored preferences and caches it. A missing stored key throws
                // inside runCatching, so the failure is carried in the Result instead of escaping.
                val publishableKey = runCatching {
                    var configuration = PaymentConfiguration.instance
                    if (configuration == null) {
                        val preferences = PaymentConfigurationStore(appContext).preferences
                        val key = preferences.getString("key_publishable_key", null)
                        configuration = if (key != null) {
                            PaymentConfiguration(key, preferences.getString("key_account_id", null))
                        } else {
                            null
                        }
                        if (configuration == null) {
                            throw IllegalStateException("PaymentConfiguration was not initialized. Call PaymentConfiguration.init().")
                        }
                        PaymentConfiguration.instance = configuration
                    }
                    configuration.publishableKey
                }
                // Exactly one of the two analytics events fires, because a Result is either a
                // success or holds an exception.
                if (publishableKey.isSuccess) {
                    factory.fireAnalyticsEvent(PaymentAnalyticsEvent.CardMetadataPublishableKeyAvailable, publishableKey.getOrThrow())
                }
                if (publishableKey.exceptionOrNull() != null) {
                    factory.fireAnalyticsEvent(PaymentAnalyticsEvent.CardMetadataPublishableKeyUnavailable, "pk_undefined")
                }

                // Without a key, EmptyRangeSource takes the remote source's place. With a key, the
                // same key feeds the repository lambda, the request options and the analytics
                // factory.
                val remoteSource = if (publishableKey.exceptionOrNull() == null) {
                    val key = publishableKey.getOrThrow()
                    RemoteRangeSource(
                            StripeRepository(appContext, { key }),
                            RequestOptions(key),
                            store,
                            AnalyticsExecutor(),
                            AnalyticsRequestFactory(appContext, key, factory.productUsage as Set<String>)
                    )
                } else {
                    EmptyRangeSource(14)
                }
                return RangeRepository(
                        inMemorySource,
                        remoteSource,
                        StaticRangeSource(6),
                        store
                )
            }
            16 -> return target as String
            17 -> {
                val recomposer = target as RecomposerCore
                // Takes the pending awaiter and checks the state under stateLock. A state at or
                // below ShuttingDown throws CancellationException with closeCause as its cause,
                // even when an awaiter was taken.
                val awaiter = synchronized(recomposer.stateLock) {
                    val pending = recomposer.takeFrameAwaiter()
                    if ((recomposer.state.value as RecomposerState) <= RecomposerState.ShuttingDown) {
                        throw CancellationException("Recomposer shutdown; frame clock awaiter will never resume").apply {
                            initCause(recomposer.closeCause)
                        }
                    }
                    pending
                }
                // The awaiter is resumed outside the lock, so its continuation is not entered
                // while stateLock is held. Nothing happens when no awaiter was pending.
                awaiter?.resume(Unit)
                return Unit
            }
            18 -> return DrawableItem((target as IconView).icon)
            19 -> return DrawableItem((target as IconHolder).drawable)
            20 -> {
                val picker = target as DatePickerView
                val consumer = picker.onDateSelected
                // Without a listener, the branch changes nothing and returns null.
                if (consumer != null) {
                    // The year index is clamped to the list; for example, position 5 with 3 years
                    // becomes 2. The month is position + 1 clamped to 1..12. The day is position +
                    // 1 without clamping, so it must be valid for that month.
                    val yearIndex = picker.yearWheel.currentItemPosition.coerceIn(0, picker.yearsList.count() - 1)
                    val date = LocalDate.of(
                            picker.yearsList.get(yearIndex).year,
                            (picker.monthWheel.currentItemPosition + 1).coerceIn(1, 12),
                            picker.dayWheel.currentItemPosition + 1
                    )
                    // A date outside minDate..maxDate is pulled to the nearer bound, and
                    // selectDate is called with that bound before the listener is told.
                    val coerced = date.coerceIn(picker.minDate, picker.maxDate) as LocalDate
                    if (date != coerced) {
                        picker.selectDate(coerced)
                    }
                    // The listener receives the start of that day in the picker's zone, as epoch
                    // milliseconds.
                    consumer.accept(coerced.atStartOfDay(picker.zoneId).toInstant().toEpochMilli())
                    return Unit
                }
                return null
            }
            21 -> {
                // Inflates the layout without a parent. The spinner child is required, and if it
                // is absent a NullPointerException naming its resource is thrown.
                val view = (target as ProgressDialogHost).layoutInflater.inflate(R.layout.dialog_loading, null, false)
                val indicator = ViewFinder.findChildViewById(view, R.id.spinner) as CircularProgressIndicator?
                if (indicator == null) {
                    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.spinner))
                }
                return LoadingBinding(view as FrameLayout, indicator)
            }
            22 -> return ((target as LayerOwner) as LayerHolder).layer
            // Yields -1 when timestamp is missing or cannot be read as a long.
            23 -> return (target as JSONObject).optLong("timestamp", -1L)
            24 -> return (target as androidx.lifecycle.f_2).let { it.m = null }
            25 -> return androidx.lifecycle.X_2.g(target as i0_2)
            26 -> {
                val painter = target as LayerPainter
                val size = painter.size
                // The layer is returned only when the packed size differs from this constant and
                // is not empty; otherwise the branch returns null.
                if ((size.value as PackedSize).packedValue != 9205357640488583168L
                        && !PackedSize.isEmpty((size.value as PackedSize).packedValue)) {
                    val layerHolder = painter.layerHolder
                    val packedValue = (size.value as PackedSize).packedValue
                    return layerHolder.layer
                }
                return null
            }
            27 -> return target as ViewParent
            28 -> return ActionButton(target as DriverActivity, R.id.btn_scan_new_card)
            else -> return RecyclerListView(
                    target as DriverLadderActivity,
                    R.id.ladderView,
                    ItemLayoutSpec(
                            R.layout.layout_ladder_root,
                            0,
                            HolderCreators(20)
                    ),
                    ListSelection(0, false),
                    true
            )
        }
    }
}
