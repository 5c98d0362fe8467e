/*
 * Provides a single Function1 whose invoke switches on kind. Each branch casts target and arg to
 * the types that branch expects, so a target or argument of another type fails the cast with a
 * ClassCastException. Side-effect branches return Unit. The other branches return a built object,
 * a Boolean or a scroll amount. The branches cover animation frames, layout and scroll handling,
 * push-message analytics and notification display, composition-runner shutdown, and small view
 * updates.
 */
package app.ui.callbacks

import android.content.Context
import android.graphics.Bitmap
import android.hardware.Camera
import android.service.notification.StatusBarNotification
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.accessibility.KindAction
import app.analytics.AppEventHandler
import commonutil.TextUtils2
import app.driver.actions.ActionPanel
import app.driver.actions.LadderView
import app.driver.flow.HostBinding
import app.driver.ui3.DoubleTextChipViewHolder
import app.driver.ui3.ItemSelector
import app.notification.NotificationChannels
import app.notification.NotificationLogs
import app.payments.ArgsDispatcher
import app.ui.handlers.CardStatus
import app.ui.handlers.FrameCallback
import app.ui.handlers.ScrollLogic
import binders.Binder
import cameras.CameraParams
import cardscan.CameraCallback
import checks.Errors
import com.google.android.gms.internal.measurement.J0_2
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.RemoteMessage
import com.lanviren.taxi.design.customviews.chip.DoubleTextChip
import com.lanviren.taxi.driver.DriverApp
import com.lanviren.taxi.driver.view.DriverOnTheWayActivity
import com.lanviren.taxi.driver.view.DriverScheduledJobsActivity
import com.lanviren.taxi.driver.widget.SlideToActionView
import compat.NotificationHelper
import components.AppComponent
import fonts.FontRequest
import fonts.FontResolver
import geometry.Point
import starter.StarterHost as Host
import lambdas.KindCallback
import layout.Coordinates
import lazylayout.LayoutItemProvider
import lazylayout.LayoutPrefetchState
import lazylayout.TraversablePrefetchStateNode
import lazylist.ListScrollState
import lazylist.MeasureResult
import messaging.PushParams
import node.TraversableNode
import node.TraversalAction
import observers.ObserverTask
import observers.SourceObserver
import org.json.JSONObject
import paddings.DynamicPaddingsScope
import runtime.CompositionRunner
import runtime.ReadObserver
import runtime.RunnerState
import saving.SaveCheck
import saving.SaveableHolder
import scope.ScopeHandle
import state.StateSource
import items.SwipeTarget
import toggles.ToggleHandler
import tracking.EventLogger
import ui.ComponentProvider
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref

// One function object shared by many callbacks; [kind] selects the behaviour.
class SwitchFunction(val target: Any?, val kind: Int) : Function1<Any?, Any?> {
    /**
     * The second argument is ignored, and the resulting function runs the camera branch, kind 13.
     */
    constructor(target: CameraCallback, unrelated: app.presenter.CameraPresenter?) : this(target, 13)

    /**
     * Any kind not listed, including negative values, falls through to the SaveableHolder branch
     * at the end.
     */
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> {
            val callback = target as FrameCallback
            val pair = Animations.defaultConverter
            val payload = arg as AnimationFrame
            // The velocity vector goes through the converter's fromVector function before it
            // reaches the callback together with the current value.
            callback.invoke(payload.valueState.value, (pair.fromVector as Function1<Any?, Any?>).invoke(payload.velocityVector))
            Unit
        }
        1 -> {
            val callback = target as CardStatus
            val result = arg as Coordinates
            val node = callback.contentNode
            node.layoutCoordinates = result
            // The visibility check runs only for the first coordinates after a layout request. If
            // the node's bounds exist but fall outside the viewport, a scroll into view is
            // started.
            if (node.awaitingLayout) {
                val creditCardOrSecureToken = node.currentBounds()
                if (creditCardOrSecureToken != null && !node.isVisible(creditCardOrSecureToken, node.viewportSize)) {
                    node.needsScroll = true
                    node.scrollIntoView()
                }
            }
            // This flag is cleared whether or not a scroll was started, so later coordinate
            // updates skip the check.
            node.awaitingLayout = false
            Unit
        }
        2 -> {
            val logic = target as ScrollLogic
            val offset = arg as Point
            // The scroll takes and returns a packed offset, and the result is wrapped back into a
            // Point.
            Point(logic.performScroll(logic.scrollScope, offset.packed, logic.scrollSource))
        }
        3 -> {
            val source = target as StateSource
            val scope = arg as ScopeHandle
            ObserverTask(scope, SourceObserver(source), null)
        }
        4 -> {
            val callback = target as RemoteMessage
            val firebaseAnalytics = arg as FirebaseAnalytics
            val data = callback.data
            val originalIntent = callback.bundle
            // Messages carrying push_tag are logged under the silent prefix, and all others under
            // the plain one.
            val string = if (data.containsKey("push_tag")) "DEV_FCM_Silent_" else "DEV_FCM_"
            EventLogger.logEvent(firebaseAnalytics, string, "Received")
            val now = System.currentTimeMillis()
            // The sent time may arrive as a Long or as a String. An unparseable string is logged
            // and treated as 0, which makes the delay equal to the current time and puts it in the
            // last bucket.
            val sentTime = originalIntent.get("google.sent_time")
            val sentTimeMillis = when (sentTime) {
                is Long -> sentTime
                is String ->
                    try {
                        sentTime.toLong()
                    } catch (e: NumberFormatException) {
                        Log.w("FirebaseMessaging", "Invalid sent time: " + sentTime)
                        0L
                    }

                else -> 0L
            }
            val sendTime = now - sentTimeMillis
            // Delays under 10 s log nothing. Each label names the lower bound of its bucket, so a
            // message sent 20000 ms ago is not below 15000 but is below 60000, and it logs
            // Throttled_15_sec.
            if (sendTime >= 10000) {
                when {
                    sendTime < 15000 -> EventLogger.logEvent(firebaseAnalytics, string, "Throttled_10_sec")
                    sendTime < 60000 -> EventLogger.logEvent(firebaseAnalytics, string, "Throttled_15_sec")
                    sendTime < 180000 -> EventLogger.logEvent(firebaseAnalytics, string, "Throttled_1_min")
                    sendTime < 600000 -> EventLogger.logEvent(firebaseAnalytics, string, "Throttled_3_min")
                    sendTime < 1800000 -> EventLogger.logEvent(firebaseAnalytics, string, "Throttled_10_min")
                    else -> EventLogger.logEvent(firebaseAnalytics, string, "Throttled_30_min")
                }
            }
            val priority = callback.priority
            val originalPriority = originalIntent.getString("google.original_priority")
            val resolvedOriginalPriority = originalPriority ?: originalIntent.getString("google.priority")
            // Maps the requested priority to 1 for "high", 2 for "normal" and 0 otherwise. The
            // original priority is preferred over the plain one. Deprioritized is logged when the
            // delivered value is above it.
            val value = if ("high" == resolvedOriginalPriority) 1 else if ("normal" == resolvedOriginalPriority) 2 else 0
            // If "normal" was requested (2) and the delivered priority is 2, nothing is logged. If
            // "high" was requested (1), the same delivered priority logs Deprioritized.
            if (value != 0 && priority > value) {
                EventLogger.logEvent(firebaseAnalytics, string, "Deprioritized")
            }
            Unit
        }
        5 -> {
            val callback = target as HostBinding
            val iBinder = arg as Host
            val mode = callback.activity
            // The activity-based handler is used when an activity is bound. Otherwise the host is
            // wrapped in a Binder.
            if (mode != null) AppEventHandler(mode) else Binder(iBinder)
        }
        6 -> {
            val host = target as ListScrollState
            // The drag amount is negated on entry and again on return, so the caller sees the
            // amount consumed in its own sign convention.
            var delta = -(arg as Float)
            // A drag toward an edge the list cannot scroll past consumes nothing and returns 0.
            if (delta < 0.0f && !host.canScrollBackward() || delta > 0.0f && !host.canScrollForward()) {
                delta = 0.0f
            } else {
                // A drag may start only when at most half a pixel of earlier scroll is still
                // pending. Otherwise an IllegalStateException path is taken.
                if (!(Math.abs(host.scrollToBeConsumed) <= 0.5f)) {
                    Errors.throwIllegalState("entered drag with non-zero pending scroll")
                }
                host.hasScrolled = true
                host.scrollToBeConsumed += delta
                if (Math.abs(host.scrollToBeConsumed) > 0.5f) {
                    val pending = host.scrollToBeConsumed
                    // Only whole pixels can shift the layout, so the pending amount is rounded:
                    // 3.2 shifts by 3.
                    val roundToInt = Math.round(pending)
                    var findClosestAnchor2: MeasureResult? = null
                    val findClosestAnchor = (host.measureResultState.value as MeasureResult).shiftedBy(roundToInt, !host.lookahead)
                    if (findClosestAnchor != null) {
                        val approach = host.approachResult
                        // With an approach result present, both results must accept the shift. If
                        // either one refuses, the code falls back to a full remeasure.
                        if (approach != null) {
                            val shiftedApproach = approach.shiftedBy(roundToInt, true)
                            if (shiftedApproach != null) {
                                host.approachResult = shiftedApproach
                                findClosestAnchor2 = findClosestAnchor
                            }
                        } else {
                            findClosestAnchor2 = findClosestAnchor
                        }
                    }
                    if (findClosestAnchor2 != null) {
                        host.applyMeasureResult(findClosestAnchor2, host.lookahead, true)
                        host.remeasureTrigger.value = Unit
                        // Prefetch is told how much was consumed, measured as the pending amount
                        // minus whatever is still pending after the layout is applied.
                        host.notifyPrefetch(pending - host.scrollToBeConsumed, findClosestAnchor2)
                    } else {
                        val remeasurement = host.remeasurement
                        if (remeasurement != null) remeasurement.forceRemeasure()
                        host.notifyPrefetch(pending - host.scrollToBeConsumed, host.layoutInfo())
                    }
                }
                // Scroll that could not be applied is removed from the returned amount. A 3.2 drag
                // that leaves 1.0 pending returns -2.2, and the pending amount is reset to 0.
                if (!(Math.abs(host.scrollToBeConsumed) <= 0.5f)) {
                    delta -= host.scrollToBeConsumed
                    host.scrollToBeConsumed = 0.0f
                }
            }
            -delta
        }
        7 -> {
            val callback = target as ComponentProvider
            val handler = arg as Host
            val delegate = (callback.get() as AppComponent).activity
            // The component's activity is preferred. The host is used only when there is no
            // activity.
            if (delegate != null) ArgsDispatcher(delegate) else ArgsDispatcher(handler)
        }
        8 -> {
            // The argument is ignored, and only the provider is wrapped.
            KindAction(target as LayoutItemProvider, 1)
        }
        9 -> {
            // The argument is ignored, and only the prefetch state is wrapped.
            KindAction(target as LayoutPrefetchState, 3)
        }
        10 -> {
            val callback = target as SaveCheck?
            if (callback == null) true else callback.canBeSaved(arg)
        }
        11 -> {
            val list = target as Ref.ObjectRef<MutableList<Any?>?>
            val root = arg as TraversableNode
            // Every visited node must be a TraversablePrefetchStateNode, because the cast fails
            // for any other node type.
            val semanticsNode = (root as TraversablePrefetchStateNode).prefetchState
            var list2 = list.element
            if (list2 != null) {
                list2.add(semanticsNode)
            } else {
                // The list is created on the first match and is written back through the ref, so
                // the caller sees it after traversal.
                list2 = mutableListOf<Any?>(semanticsNode)
            }
            list.element = list2
            // Children of a matched node are not visited, so nested prefetch states are not
            // collected.
            TraversalAction.SkipSubtreeAndContinueTraversal
        }
        12 -> {
            val originalIntent = arg as Host
            // The target is ignored, and only the host decides the dispatcher.
            ArgsDispatcher(originalIntent)
        }
        13 -> {
            val callback = target as CameraCallback
            val camera = arg as Camera
            callback.invoke(CameraParams.from(camera))
            Unit
        }
        14 -> {
            val list = target as ArrayList<String>
            list.add(arg as String)
            Unit
        }
        15 -> {
            val notificationManager = target as NotificationHelper
            val status = arg as StatusBarNotification
            // The notification is cancelled by the same tag and id that identify it in the status
            // bar.
            notificationManager.manager.cancel(status.tag, status.id)
            Unit
        }
        16 -> {
            val callback = target as FontResolver
            val request = arg as FontRequest
            // The font is resolved for a copy of the request whose first field is null and whose
            // weight, style, synthesis and cache key are unchanged. The resolved value is
            // returned.
            callback.resolve(FontRequest(null, request.weight, request.style, request.synthesis, request.cacheKey)).value
        }
        17 -> {
            val application: Context = target as DriverApp
            val callback = arg as RemoteMessage
            val data = callback.data
            val tag = data["ticker"]
            val originalIntent = callback.bundle
            // A data-only message whose bundle is flagged as a notification gets a Notification
            // built from its params, so the reads below treat it like a notification message.
            if (callback.notification == null && PushParams.isNotification(originalIntent)) {
                val params = PushParams(originalIntent)
                callback.notification = RemoteMessage.Notification(params)
            }
            val notification = callback.notification
            // The title falls back from the notification title to the "title" data entry and then
            // to the application label.
            val title = notification?.title ?: data["title"] ?: application.getString(application.applicationInfo.labelRes)
            // When a notification exists, its body is used even if that body is null. The
            // "message" data entry is read only when there is no notification.
            val message = if (notification != null) notification.body else data["message"]
            // Nothing is shown unless the message or the ticker has non-blank text.
            if (message != null && !message.isBlank() || tag != null && !tag.isBlank()) {
                val sound = data["sound"]
                // The channel is chosen from the sound file name, and a missing or unknown sound
                // uses channel_default.
                val channelId = when (sound) {
                    "pre_booking.aac" -> "pre_booking_channel"
                    "asap_booking.aac" -> "asap_booking_channel"
                    "default_sound.aac" -> "channel_default_custom_sound"
                    else -> "channel_default"
                }
                val orderId = data["orderId"]
                val pushTag = data["push_tag"]
                // The key joins push_tag with orderId when both exist and uses orderId alone
                // otherwise. Without an orderId, the title and message (an empty string for a null
                // message) are passed to J0_2.m.
                val notificationKey = if (orderId != null) {
                    if (pushTag != null) TextUtils2.join(pushTag, orderId) else orderId
                } else {
                    J0_2.m(title, message ?: "")
                }
                // getLaunchIntentForPackage returns null when the package has no launcher
                // activity, and in that case no notification is shown.
                val launchIntentForPackage = application.packageManager.getLaunchIntentForPackage(application.packageName)
                val intent = launchIntentForPackage
                    ?.setAction("android.intent.action.VIEW")
                    ?.addCategory("android.intent.category.LAUNCHER")
                if (intent != null) {
                    // Every data entry is copied into the intent as a string extra.
                    for ((key, value) in data) intent.putExtra(key, value)
                    // The message priority is swapped, so 1 becomes 2 and 2 becomes 1, and any
                    // other value becomes 0.
                    val mappedPriority = when (callback.priority) {
                        1 -> 2
                        2 -> 1
                        else -> 0
                    }
                    // The log line is written only when showNotification reports true.
                    if (NotificationChannels.showNotification(application, channelId, mappedPriority, intent, notificationKey, title, tag, message)) {
                        val router = NotificationHelper(application)
                        NotificationLogs.log.info("Notification show request with message: \"" + message + "\". Notifications enabled: " + router.manager.areNotificationsEnabled())
                    }
                }
            }
            Unit
        }
        18 -> {
            val callback = target as ReadObserver
            callback.onRead(arg)
            Unit
        }
        19 -> {
            val recomposer = target as CompositionRunner
            val t: Throwable? = arg as Throwable?
            val cancellation = CancellationException("Recomposer effect job completed")
            cancellation.initCause(t)
            // Holding stateLock keeps the job check and the state transitions together, so two
            // completions cannot both take the same path.
            synchronized(recomposer.stateLock) {
                val job = recomposer.runnerJob
                if (job != null) {
                    // The state moves to ShuttingDown only if it is still null, so an existing
                    // state is never overwritten. The runner job is then cancelled with the
                    // exception built above.
                    recomposer.stateFlow.compareAndSet(null, RunnerState.ShuttingDown)
                    job.cancel(cancellation)
                    recomposer.workContinuation = null
                    // The completion handler runs after the cancelled job finishes, and it
                    // receives the recomposer and the original failure.
                    job.invokeOnCompletion(KindCallback(15, recomposer, t))
                } else {
                    // With no runner job there is nothing to wait for, so the cause is recorded
                    // and the state goes straight to ShutDown.
                    recomposer.closeCause = cancellation
                    recomposer.stateFlow.compareAndSet(null, RunnerState.ShutDown)
                }
            }
            Unit
        }
        20 -> {
            val view = target as ImageView
            val bitmap = arg as Bitmap?
            if (bitmap != null) {
                // 0 is View.VISIBLE and 8 is View.GONE, so a null bitmap removes the view from
                // layout.
                view.setVisibility(0)
                view.setImageBitmap(bitmap)
            } else {
                view.setVisibility(8)
            }
            Unit
        }
        21 -> {
            val callback = target as ToggleHandler
            val checked = arg as Boolean
            // With no consumer set, the checked value is dropped.
            callback.consumer?.accept(checked)
            Unit
        }
        22 -> {
            // The result of onSwipe is returned to the caller.
            ActionPanel.onSwipe(target as ActionPanel, arg as SwipeTarget)
        }
        23 -> {
            // The ladder view uses the same ActionPanel.onSwipe handler as the panel branch.
            ActionPanel.onSwipe(target as LadderView, arg as SwipeTarget)
        }
        24 -> {
            val json = target as JSONObject
            val key = arg as String
            // org.json's get throws JSONException for a missing key, so each key passed in must
            // exist in the object.
            Pair(key, json.get(key).toString())
        }
        25 -> {
            (target as ItemSelector).select(arg as Int?)
            Unit
        }
        26 -> {
            val list = target as View
            val scope = arg as DynamicPaddingsScope
            // The view is registered with 0 as its paired value.
            scope.views.add(Pair(list, 0))
            Unit
        }
        27 -> {
            val list = target as DriverOnTheWayActivity
            val result = arg as Int
            (list.slideToActionView.value as SlideToActionView).setPadding(0, 0, 0, result)
            Unit
        }
        28 -> {
            val list = target as DriverScheduledJobsActivity
            val result = arg as DoubleTextChip
            // The holder binds the chip together with the activity's jobs RecyclerView.
            DoubleTextChipViewHolder(result, list.jobsProgressView.value as RecyclerView)
        }
        else -> {
            val callback = target as SaveableHolder
            val f = callback.check
            // As in kind 10, a missing check lets any value be saved.
            if (f != null) f.canBeSaved(arg) else true
        }
    }
}
