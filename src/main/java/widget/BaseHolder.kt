/*
 * Provides an abstract holder whose single untyped target is chosen by the constructor: a service
 * hub (kind 9), a container picked by kind, a fragment operation (kind 6) or a pickup controller
 * (kind 2). Each method casts target to the one type it needs, so it works only on a holder built
 * with that type and otherwise throws ClassCastException. The empty open methods are hooks for
 * subclasses: updateMembership calls onActive and onInactive, and setValue calls afterChange.
 * toString and getName depend on kind.
 */
package widget

import analytics.ComponentHost
import analytics.Logger
import analytics.PreferenceStore
import analytics.Scheduler
import analytics.ServiceHub
import analytics.Utilities
import android.content.Context
import android.view.View
import androidx.fragment.app.c0_2
import androidx.fragment.app.e0_2
import callbacks.IndexedRunnable
import checks.Checks
import clock.Clock
import events.ActionType
import java.io.IOException
import java.util.ArrayDeque
import java.util.Collections
import java.util.IdentityHashMap
import java.util.concurrent.ConcurrentHashMap
import lifecycle.Lifecycle
import loaders.Loader
import loaders.LoaderFactory
import loaders.LoaderInput
import loaders.LoaderRegistry
import loaders.SourceLoader
import pickup.PickupController
import pool.PooledItem
import props.PropertyRef
import proto.ProtoReader
import text.StringHelper
import tooling.SourceEntry
import tooling.SourceGroup
import wallet.TopUpResponse
import wallet.TopUpResponseParser

/**
 * Holder of a single [target] whose meaning depends on [kind].
 */
abstract class BaseHolder : LoaderFactory, ComponentHost {
    /** Selects the variant of this holder; [toString] depends on it. */
    val kind: Int
    var target: Any?

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * The hub is checked before it is stored, and every accessor below reads its services from it.
     */
    constructor(hub: ServiceHub) {
        kind = 9
        Checks.checkNotNull(hub)
        target = hub
    }

    constructor(kind: Int) {
        this.kind = kind
        // With kind 5 the deque is used by recycle, with 11 the identity set makes
        // updateMembership compare by reference, and any other kind, 4 included, gets the map used
        // by getEntry and putEntry.
        target = when (kind) {
            5 -> ArrayDeque<Any?>(20)
            10 -> ArrayList<Any?>()
            11 -> Collections.newSetFromMap(IdentityHashMap<Any?, Boolean>())
            else -> ConcurrentHashMap<Any?, Any?>()
        }
    }

    constructor(operation: c0_2) {
        kind = 6
        target = operation
    }

    /**
     * Constructing this holder posts SET_PICKUP_TIME and cancels and clears any running pickup
     * timer.
     */
    constructor(controller: PickupController) {
        kind = 2
        target = controller
        controller.postAction(ActionType.SET_PICKUP_TIME, null)
        val pickupTimer = controller.pickupTimer
        if (pickupTimer != null) {
            pickupTimer.cancel()
            controller.pickupTimer = null
        }
    }

    open fun checkOnWorkerThread() {
        val scheduler = (target as ServiceHub).scheduler
        ServiceHub.checkInitialized(scheduler)
        scheduler.checkOnWorkerThread()
    }

    open fun onAttach() {}

    open fun onStart() {}

    /**
     * Searches [group] and its nested groups for [source]; a group without children matches anything.
     */
    open fun containsSource(group: SourceGroup, source: Any?): Boolean {
        // Entries match by equality, and nested groups are searched recursively; for children [A,
        // group with null children], searching for B fails on A and then succeeds on the empty
        // group.
        val children = group.children ?: return true
        val size = children.size
        for (i in 0 until size) {
            val child = children[i]
            if (child is SourceEntry) {
                if (child != source) {
                    continue
                }
            } else {
                if (child !is SourceGroup) {
                    throw IllegalStateException("Unexpected child source info $child")
                }
                if (!containsSource(child, source)) {
                    continue
                }
            }
            return true
        }
        return false
    }

    @Synchronized
    open fun getEntry(key: String?): Any? = (target as ConcurrentHashMap<Any?, Any?>).get(key)

    open fun parseResponse(bytes: ByteArray?): TopUpResponse? {
        try {
            // An IOException is rethrown as a RuntimeException, so callers see no checked
            // exception.
            return ProtoReader.parse(bytes, target as TopUpResponseParser?) as TopUpResponse?
        } catch (e: IOException) {
            throw RuntimeException("Server returns WalletTopUpResponse without responseData ", e)
        }
    }

    /**
     * The property is ignored and target is returned, which pairs with setValue below.
     */
    open fun getValue(property: PropertyRef, thisRef: Any?): Any? = target

    /**
     * Whether the fragment view's current state already matches the operation's final state.
     */
    open fun isViewStateSettled(): Boolean {
        val operation = target as c0_2
        val view: View? = operation.c.a0
        val visible = e0_2.VISIBLE
        val current: e0_2?
        if (view != null) {
            // A view that is VISIBLE but fully transparent counts as INVISIBLE.
            current = if (view.alpha == 0.0f && view.visibility == View.VISIBLE) {
                e0_2.INVISIBLE
            } else {
                when (val visibility = view.visibility) {
                    View.VISIBLE -> visible
                    View.INVISIBLE -> e0_2.INVISIBLE
                    View.GONE -> e0_2.GONE
                    else -> throw IllegalArgumentException(StringHelper.withPrefix(visibility, "Unknown visibility "))
                }
            }
        } else {
            current = null
        }
        val finalState = operation.a
        // The view is settled when the states are equal or both are non-visible; for example, a
        // GONE view with final state INVISIBLE is settled, and so is a missing view (null) with
        // final state INVISIBLE.
        return current == finalState || current != visible && finalState != visible
    }

    /** Returns [item] to the pool unless it already holds 20 items. */
    open fun recycle(item: PooledItem?) {
        val queue = target as ArrayDeque<Any?>
        // Items past 20 are dropped, and a null item throws because ArrayDeque rejects nulls.
        if (queue.size < 20) {
            queue.offer(item)
        }
    }

    override fun build(registry: LoaderRegistry): Loader = SourceLoader(target as LoaderInput?, 2)

    open fun cancelTimer() {
        (target as PickupController).timer.cancel()
    }

    open fun visitGroup(group: SourceGroup, source: Any?) {}

    @Synchronized
    open fun putEntry(value: Any?, key: String?) {
        // A null value removes the key instead, since ConcurrentHashMap rejects null values; note
        // that the value comes before the key in the parameters.
        if (value != null) {
            (target as ConcurrentHashMap<Any?, Any?>).put(key, value)
        } else {
            (target as ConcurrentHashMap<Any?, Any?>).remove(key)
        }
    }

    open fun setValue(property: PropertyRef, value: Any?) {
        // The old value is captured first so afterChange receives both values.
        val oldValue = target
        target = value
        afterChange(property, oldValue, value)
    }

    open fun requestConfirm() {
        (target as PickupController).sendAction(ActionType.REQUEST_CONFIRM_CALL)
    }

    override fun toString(): String =
        when (kind) {
            4 -> "ObservableProperty(value=$target)"
            // Kind 7 requires target to be a String.
            7 -> target as String
            else -> super.toString()
        }

    /**
     * Marks the deadline as reached once the clock passes [deadline], otherwise schedules a new check.
     */
    open fun checkDeadline() {
        val deadline = getTimeout()
        val controller = target as PickupController
        val timer = controller.timer
        val now = controller.clock.now()
        // A suppressed controller never has its deadline marked passed; with a deadline of 1000
        // and now at 1200 the timer is cancelled and the deadline cleared, and with now at 800 a
        // check is scheduled at 1000.
        val expired = now >= deadline
        controller.setDeadlinePassed(expired && !controller.suppressed)
        if (expired) {
            timer.cancel()
            controller.pendingDeadline = null
        } else {
            timer.schedule(deadline, IndexedRunnable(this, 26))
        }
        // The state is refreshed in both branches.
        controller.refreshState()
    }

    open fun onDetach() {}

    /** Adds or removes [item]; reports the first addition and the last removal. */
    open fun updateMembership(add: Boolean, item: Any?) {
        val members = target as MutableSet<Any?>
        // The size is read before the change, so onActive fires only when the set was empty, and
        // onInactive fires only when the removal succeeded on a set of one; adding a duplicate to
        // a non-empty set does nothing.
        val size = members.size
        if (add) {
            members.add(item)
            if (size == 0) {
                onActive()
                return
            }
        } else if (members.remove(item) && size == 1) {
            onInactive()
        }
    }

    open fun getPreferenceStore(): PreferenceStore {
        val store = (target as ServiceHub).preferenceStore
        // The preference store and utilities pass checkCreated, while the logger and scheduler
        // pass checkInitialized.
        ServiceHub.checkCreated(store)
        return store
    }

    open fun getUtilities(): Utilities {
        val utilities = (target as ServiceHub).utilities
        ServiceHub.checkCreated(utilities)
        return utilities
    }

    override fun getContext(): Context = (target as ServiceHub).context

    override fun getClock(): Clock = (target as ServiceHub).clock

    override fun getLifecycle(): Lifecycle = (target as ServiceHub).lifecycle

    override fun getLogger(): Logger {
        val logger = (target as ServiceHub).logger
        ServiceHub.checkInitialized(logger)
        return logger
    }

    override fun getScheduler(): Scheduler {
        val scheduler = (target as ServiceHub).scheduler
        ServiceHub.checkInitialized(scheduler)
        return scheduler
    }

    /**
     * Invoked once [target] is set or changed.
     */
    open fun afterChange(
        property: PropertyRef,
        oldValue: Any?,
        newValue: Any?
    ) {}

    open fun finish() {}

    /**
     * Throws NullPointerException when no deadline is pending, which checkDeadline relies on being
     * set.
     */
    open fun getTimeout(): Long = (target as PickupController).pendingDeadline!!

    open fun getName(): String = toString()

    open fun onActive() {}

    open fun onInactive() {}

    open fun dispose() {}
}
