/*
 * Runs one of many unrelated actions against an untyped target, with an integer tag fixed at
 * construction choosing the action; each branch casts the target to the type its tag expects, so a
 * wrong pairing fails with ClassCastException. Most tags make a single call on the target. The
 * larger branches pick endpoints for a pool under a rate limiter, start a card-scan camera
 * preview, and drive a dispatch loop that keeps starting due items until a limit or a delay stops
 * it. Used as a Function, only tag 13 maps a value and every other tag throws. Tag 0 writes the
 * same isTapped flag on DropdownState that TouchHandler tag 0 sets on each tap.
 */
package app.ui

import actions.Function0Holder
import android.content.SharedPreferences
import android.hardware.Camera
import android.util.Log
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.ServiceAdapter
import app.driver.actions.ActionHolder
import offer.OfferLayoutHolder
import app.dispatch2.SwitchSupplier
import app.image.TaskHolder
import app.index.IndexPredicate
import app.lifecycle.RemoteConfigFetcher
import app.idle.TimeoutGate
import app.messaging4.MessagingTaskHandler
import app.presenter.CameraPresenter
import app.tasks.SwitchSupplierPair
import app.toggle.ToggleHolder
import background.PresenterCoroutine
import camera.CameraTask
import app.driver.ui3.DoubleTextChipViewHolder
import chips.LayoutHolderOwner
import app.dispatch6.Clock
import com.appsflyer.AFLogger
import com.google.android.material.textfield.TextInputLayout
import com.stripe.android.stripecardscan.cardscan.CardScanActivity
import config.PoolConfig
import config.WindowConfig
import counters.Counter
import app.ui.callbacks.SwitchFunction
import details.DetailsFragment
import dispatch.DelayedItem
import dispatch.DispatchLoop
import dispatch.ItemState
import dispatch.LoopCallback
import dispatch.MergeOp
import driver.offer.IncomingOfferFragment
import driver.offer.OfferBaseFragment
import driver.offer.SeeLaterOfferFragment
import endpoints.Endpoint
import errors.Throwables
import payment.ControllerFactory
import geometry.ViewFinderUtil
import holders.ViewHolderAlias
import items.ReleasableGroup
import items.ReleasableItem
import items.ReleasableSection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import lazyvalues.LazyHolder
import logging.Logger2 as EventLogger
import network.EndpointPool
import observables.ObservableValueHolder
import pending.ClickHolder
import pending.PendingRunnable
import predicates.SwitchPredicate
import prefs.PrefsWriter
import queues.TaskQueue
import reactive.ValuePublisher
import runners.SwitchSupplierRunner
import scan.ScanHolder
import scheduling.RetryScheduler
import scrolling.ScrollListener
import serial.SerialTaskQueue
import ticks.TickContext
import util.CollectionChecks
import viewfinder.ViewFinderHolder
import java.lang.ref.WeakReference
import java.util.ArrayDeque
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.Random
import java.util.concurrent.atomic.AtomicLong
import java.util.stream.Collectors

/**
 * The same target and tag pair drives both run and apply, and it cannot change afterwards, so each
 * behaviour needs its own instance.
 */
class TaggedRunnable(val target: Any, val tag: Int) : Runnable, java.util.function.Function<Any?, Any?>
{
    /** As a mapper, tag 13 is the profile screen's licence input: its text as the app keeps it (trimmed, null for none). */
    override fun apply(value: Any?): Any? = when (tag)
    {
        // The value is turned into a string with a safe call, so a null input reaches normalize as
        // null rather than as the text "null".
        13 -> commonutil.TextUtils2.normalize(value?.toString())
        else -> throw IllegalArgumentException("TaggedRunnable $tag maps nothing")
    }


    /**
     * Each branch does a single pass and returns. A tag outside 0 to 28, including a negative one,
     * falls to the last branch and is treated as a DetailsFragment.
     */
    public override fun run()
    {
        when (tag)
        {
            0 ->
            {
                val state = target as DropdownState
                val isPopupShowing: Boolean
                isPopupShowing = state.dropdown.isPopupShowing
                // The listener is told the current popup state before isTapped is overwritten with
                // it, so onPopupChanged runs while isTapped still holds whatever TouchHandler tag
                // 0 left there.
                state.onPopupChanged(isPopupShowing)
                state.isTapped = isPopupShowing
                return
            }
            1 ->
            {
                (target as TextInputLayout).d.requestLayout()
                return
            }
            2 ->
            {
                val fragment = target as OfferBaseFragment
                fragment.refresh()
                return
            }
            3 ->
            {
                val fragment = target as IncomingOfferFragment
                // The field is cleared before updateOfferState runs, so that call sees no expiry
                // task outstanding.
                fragment.expiryTask = null
                fragment.updateOfferState()
                return
            }
            4 ->
            {
                val fragment = target as SeeLaterOfferFragment
                fragment.updateOfferState()
                return
            }
            5 ->
            {
                ReleasableItem.release(target as ReleasableItem)
                return
            }
            6 ->
            {
                ReleasableGroup.release(target as ReleasableGroup)
                return
            }
            7 ->
            {
                ReleasableSection.release(target as ReleasableSection)
                return
            }
            8 ->
            {
                val fetcher = target as RemoteConfigFetcher
                fetcher.scheduleFetch()
                return
            }
            9 ->
            {
                val gate = target as TimeoutGate
                // The entry is handed on and then cleared, so a second run passes null to dispatch
                // rather than repeating the entry.
                gate.dispatch(gate.currentEntry)
                gate.currentEntry = null
                return
            }
            10 ->
            {
                val holder = target as Function0Holder
                holder.invoke()
                return
            }
            11 ->
            {
                val toggle = target as ToggleHolder
                val flag: Boolean
                val active = toggle.active
                // The flag can only stay on or go off, never turn on. For example, active true
                // with suppressed true becomes false, and active false stays false whatever
                // suppressed is.
                flag = active && !toggle.suppressed
                toggle.active = flag
                return
            }
            12 ->
            {
                val holder = target as ActionHolder
                holder.consumer.accept(holder.value)
                return
            }
            13 ->
            {
                val scanHolder = (target as ViewHolderAlias).content as ScanHolder
                scanHolder.state.update(null)
                return
            }
            14 ->
            {
                val activity = target as CardScanActivity
                (activity.i0.value as ViewFinderHolder).setViewFinderRect(
                    ViewFinderUtil.rectOf(activity.g0.value as View))
                val adapter = activity.z()
                activity.a_3.a(adapter)
                adapter.boundLifecycleCount++
                val previewSource = activity.z()
                val previewTask = CameraTask(activity, 1)
                val presenter = previewSource as CameraPresenter
                val camera = presenter.camera
                // With a camera already open, the preview task gets that camera's info at once.
                if (camera != null)
                {
                    previewTask.invoke(CameraPresenter.cameraInfo(camera))
                }
                else
                {
                    // Run the task once the camera has been opened.
                    val pendingTask = SwitchFunction(previewTask, presenter)
                    // The presenter holds the pending task only through a WeakReference, so this
                    // reference alone does not keep the task alive.
                    presenter.pending = WeakReference(pendingTask)
                }
                val switchSource = activity.z()
                val switchTask = CameraTask(activity, 2)
                val switchPresenter = switchSource as CameraPresenter
                // Task 2 receives true only when the device reports two or more cameras, so it
                // receives false on a single-camera device.
                switchTask.invoke(Camera.getNumberOfCameras() > 1)
                // The coroutine runs on the IO dispatcher inside the activity's lifecycleScope, so
                // it is cancelled when that lifecycle is destroyed.
                activity.lifecycleScope.launch(Dispatchers.IO, block = PresenterCoroutine(activity, null, 7))
                return
            }
            15 ->
            {
                val fragment = target as androidx.fragment.app.v_2
                val viewOwner = fragment.j0
                val savedState = fragment.d
                viewOwner.e.v(savedState)
                // The value is passed on and then the field is nulled, so a later run of this
                // branch passes null instead.
                fragment.d = null
                return
            }
            16 ->
            {
                val fragmentState = target as androidx.fragment.app.Q_2
                val iterator = fragmentState.n.iterator()
                // An empty collection lets the runnable return quietly. Any element makes it throw
                // whatever Throwables.fromIterator builds from that iterator.
                if (iterator.hasNext())
                {
                    throw Throwables.fromIterator(iterator)
                }
                return
            }
            17 ->
            {
                val owner = target as androidx.lifecycle.O_2
                val registry = owner.f
                // ON_PAUSE is always dispatched before ON_STOP. ON_STOP also requires c, which the
                // first branch may set during the same run, so both events can fire in one call.
                if (owner.b == 0)
                {
                    owner.c = true
                    registry.d(Lifecycle.Event.ON_PAUSE)
                }
                if (owner.a == 0 && owner.c)
                {
                    registry.d(Lifecycle.Event.ON_STOP)
                    owner.d = true
                }
                return
            }
            18 ->
            {
                val pool = target as EndpointPool
                val active = pool.active as LinkedHashSet<Endpoint>
                var selected = false
                // Endpoints are added one per pass until the pool is stopped, the active set
                // reaches maxActive, the rate limiter asks for a wait, or no candidate is left.
                while (!pool.stopped && active.size < (pool.config as PoolConfig).maxActive)
                {
                    val delay = (pool.rateLimiter as ServiceAdapter).delayUntilAllowed()
                    // A delay of 0 allows a pick now. A positive delay schedules a retry after
                    // that many units and stops. A negative delay stops without scheduling
                    // anything.
                    if (delay != 0L)
                    {
                        if (delay > 0L)
                        {
                            (pool.scheduler as RetryScheduler).scheduleIn(delay)
                        }
                        break
                    }
                    val candidates = pool.candidates as LinkedHashSet<Endpoint>
                    // Fresh candidates are the pool's candidates minus the active endpoints and
                    // minus any that IndexPredicate tag 5 rejects. The cached set below is
                    // filtered the same way, and both sets keep insertion order.
                    val fresh = LinkedHashSet<Endpoint>(candidates)
                    fresh.removeAll(active)
                    fresh.removeIf(IndexPredicate(pool, 5))
                    val cachedSource = pool.cached as LinkedHashSet<Endpoint>
                    val cached = LinkedHashSet<Endpoint>(cachedSource)
                    cached.removeAll(active)
                    cached.removeIf(IndexPredicate(pool, 5))
                    val selector = pool.selector as TaskHolder
                    val random = selector.second as Random
                    val hasFresh = CollectionChecks.isNotEmpty(fresh)
                    val hasCached = CollectionChecks.isNotEmpty(cached)
                    val endpoint: Endpoint?
                    if (!hasFresh && !hasCached)
                    {
                        endpoint = null
                    }
                    else if (hasCached && (random.nextFloat() < 0.9 || !hasFresh))
                    {
                        // Cached endpoints are preferred nine times out of ten.
                        val cachedEndpoint = cached.iterator().next()
                        // The first cached endpoint in insertion order is taken. An empty fresh
                        // set forces this branch whatever the random draw is.
                        endpoint = cachedEndpoint
                        (selector.first as EventLogger).debug("Selected cached endpoint: " + cachedEndpoint.describe())
                    }
                    else
                    {
                        val iterator = fresh.iterator()
                        // The pick among fresh endpoints is uniform. For example, with 3 fresh
                        // endpoints and a draw of 2, two are skipped and the third is taken.
                        val skip = random.nextInt(fresh.size)
                        for (index in 0 until skip)
                        {
                            iterator.next()
                        }
                        endpoint = iterator.next()
                    }
                    if (endpoint == null)
                    {
                        break
                    }
                    // Each pick is recorded as an event with the rate limiter before the next pass
                    // asks that limiter for a delay.
                    active.add(endpoint)
                    val limiter = pool.rateLimiter as ServiceAdapter
                    limiter.onEventSent(limiter.recordEvent())
                    selected = true
                }
                if (selected)
                {
                    // Subscribers receive a copy of the active set, and only when this run added
                    // at least one endpoint.
                    val snapshot = LinkedHashSet<Endpoint>(active)
                    (pool.publisher as ValuePublisher).onNext(snapshot)
                }
                return
            }
            19 ->
            {
                AFLogger.a(target as Function1<*, *>)
                return
            }
            20 ->
            {
                (target as com.google.android.material.timepicker.e_2).m()
                return
            }
            21 ->
            {
                val writer = target as PrefsWriter
                // Locking the queue keeps other users of the same lock from changing it while it
                // is being serialised.
                synchronized(writer.queue as ArrayDeque<*>)
                {
                    val editor = (writer.preferences as SharedPreferences).edit()
                    val key = writer.key as String
                    val builder = StringBuilder()
                    for (entry in writer.queue as ArrayDeque<String>)
                    {
                        builder.append(entry)
                        builder.append(writer.separator as String)
                    }
                    // commit writes synchronously, so the preferences are stored before the lock
                    // is released.
                    editor.putString(key, builder.toString()).commit()
                    return
                }
            }
            22 ->
            {
                val request = target as com.google.firebase.messaging.A_2
                Log.w("FirebaseMessaging",
                    "Service took too long to process intent: " + request.a.action + " finishing.")
                // trySetResult completes the task without throwing if it is already complete, so
                // anything waiting on it is released even when the work finished first.
                request.b.trySetResult(null)
                return
            }
            23 ->
            {
                val loop = target as DispatchLoop
                // Each pass recomputes the totals from the current jobs and starts at most one
                // item. The loop ends when the loop is stopped, a delay is needed, or nothing is
                // due.
                while (!loop.stopped)
                {
                    val state = loop.state
                    val jobs = state.jobs as LinkedHashMap<*, *>
                    val clock = state.clock as Clock?
                    val lastTick = state.lastTick as AtomicLong?
                    val runningTotal =
                        (jobs.values.stream().filter(SwitchPredicate(17))
                            .map(SwitchSupplier(8)).reduce(MergeOp()))
                            .orElse(0L) as Long
                    val queuedTotal =
                        (jobs.values.stream().filter(SwitchPredicate(18))
                            .map(SwitchSupplier(9)).reduce(MergeOp()))
                            .orElse(0L) as Long
                    val limits = state.limits as WindowConfig
                    val queuedLimit = limits.queuedLimit
                    var delay = -1L

                    // Works out how long to wait before the next item may start; 0 means start one now.
                    run computeDelay@{
                        // With either limit reached, delay stays -1, and the loop stops below
                        // without scheduling a wake-up.
                        if (queuedTotal < queuedLimit && runningTotal < limits.runningLimit)
                        {
                            val limiter = state.rateLimiter as ServiceAdapter?
                            val minimumDelay: Long
                            if (limiter != null)
                            {
                                minimumDelay = limiter.delayUntilAllowed()
                                // A negative limiter delay ends the computation and then the loop,
                                // without a wake-up. A positive one becomes the floor applied to
                                // the item delay below.
                                if (minimumDelay < 0L)
                                {
                                    delay = minimumDelay
                                    return@computeDelay
                                }
                            }
                            else
                            {
                                minimumDelay = 0L
                            }
                            // If no job is ready, delay stays -1 and the loop stops without a
                            // wake-up.
                            val ready = jobs.values.stream()
                                .filter(SwitchPredicate(19))
                                .map(SwitchSupplier(10)).collect(Collectors.toList()) as List<*>
                            if (CollectionChecks.isNotEmpty(ready))
                            {
                                val now = lastTick!!.get()
                                val context = TickContext(now, ControllerFactory(clock!!, 9))
                                // The first item seeds the delay even when negative. Later items
                                // replace it if they are non-negative and either smaller or the
                                // seed is negative. For example, delays -1, 40, 10 give 10, and
                                // with a minimum of 25 the result is 25.
                                delay = (ready[0] as DelayedItem).delayFor(context)
                                var index = 1
                                while (index < ready.size)
                                {
                                    val candidate = (ready[index] as DelayedItem).delayFor(context)
                                    if (candidate >= 0L && (candidate < delay || delay < 0L))
                                    {
                                        delay = candidate
                                    }
                                    index += 1
                                }
                                if (delay >= 0L)
                                {
                                    delay = Math.max(minimumDelay, delay)
                                }
                            }
                        }
                    }
                    // Only a delay of exactly 0 starts an item. A positive delay schedules a
                    // wake-up, and a negative one just stops.
                    if (delay != 0L)
                    {
                        if (delay > 0L)
                        {
                            loop.scheduleWakeUp(delay)
                        }
                        break
                    }
                    // A delay of 0 can only come from the ready path, which already dereferenced
                    // lastTick and clock, so both are non-null here.
                    val now = lastTick!!.get()
                    val context = TickContext(now, ControllerFactory(clock!!, 9))
                    val dueItems = (state.jobs as LinkedHashMap<*, *>).values.stream()
                        .filter(SwitchPredicate(20))
                        .map(SwitchSupplier(11))
                        .filter(IndexPredicate(context, 6))
                        .collect(Collectors.toList()) as List<*>
                    val picker = loop.picker
                    var chosen: DelayedItem? = null
                    if (!CollectionChecks.isEmpty(dueItems))
                    {
                        // Prefer an item that was never picked, else the one picked longest ago.
                        var oldestOrder = 0L
                        var pick: DelayedItem? = null
                        for (item in dueItems as List<DelayedItem>)
                        {
                            // An item's state is created on first sight through SwitchSupplier tag
                            // 12 and is kept in the picker across passes.
                            val itemState = (picker.states as HashMap<DelayedItem, ItemState>).computeIfAbsent(item, SwitchSupplier(12) as java.util.function.Function<DelayedItem, ItemState>)
                            if (!itemState.claimed)
                            {
                                // Orders come from a shared counter, so a lower order means the
                                // item was claimed earlier. An item's order is set only on its
                                // first claim.
                                val order = (picker.sequence as Counter).value++
                                itemState.claimed = true
                                itemState.order = order
                                pick = item
                                break
                            }
                            // Among claimed items the smallest order wins, and on a tie the
                            // earlier item in the list is kept. For example, orders 5, 3, 3 pick
                            // the second item.
                            if (pick != null && itemState.order >= oldestOrder)
                            {
                                continue
                            }
                            oldestOrder = itemState.order
                            pick = item
                        }
                        chosen = pick
                    }
                    // If no item is due, the loop stops without a wake-up.
                    if (chosen == null)
                    {
                        break
                    }
                    // The chosen item's work runs deferred through ObservableValueHolder, with
                    // LoopCallback tags 0 and 1 as the two subscribe callbacks, and then the loop
                    // goes round again.
                    val task = SwitchSupplierPair(22, state, chosen)
                    val runner = SwitchSupplierRunner(task, 0)
                    ObservableValueHolder.defer(runner).subscribe(
                        LoopCallback(loop, 0), LoopCallback(loop, 1))
                }
                return
            }
            24 ->
            {
                val holder = target as PendingRunnable
                val runnable = holder.callback
                // The callback runs at most once, because it is cleared after running. If it
                // throws, the clearing is skipped and it stays set.
                if (runnable != null)
                {
                    runnable.run()
                    holder.callback = null
                }
                return
            }
            25 ->
            {
                ClickHolder.dispatch(target as ClickHolder)
                return
            }
            26 ->
            {
                val owner = target as LayoutHolderOwner
                val layoutHolder = (owner.layoutHolder as LazyHolder<*>).value as OfferLayoutHolder
                layoutHolder.updateFadeAndHint()
                return
            }
            27 ->
            {
                val holder = target as DoubleTextChipViewHolder
                val layoutManager = holder.recyclerView.layoutManager
                val linearLayoutManager = layoutManager as LinearLayoutManager
                val context = holder.itemView.context
                // A smooth scroll is started from the holder's selected position, using the item
                // view's context.
                val scroller = ScrollListener(context, 1)
                scroller.a = holder.selectedPosition()
                linearLayoutManager.startSmoothScroll(scroller)
                return
            }
            28 ->
            {
                val messaging = target as com.google.firebase.messaging.p_2
                val queue = messaging.d as TaskQueue
                val handler = MessagingTaskHandler(messaging, 20)
                (queue as SerialTaskQueue).enqueue(handler)
                return
            }
            else ->
            {
                (target as DetailsFragment).refreshDetails()
                return
            }
        }
    }
}
