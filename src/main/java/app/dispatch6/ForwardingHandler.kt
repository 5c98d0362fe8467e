/*
 * Gathers many unrelated callback implementations into one class. Each instance holds a target
 * object and a kind number, and each method casts the target to the type it needs, so calling a
 * method on an instance built for another role fails with a ClassCastException. Only the secondary
 * constructor, accept(Any), onComplete(Task) and toString consult the kind; the other methods
 * depend on the target's type alone. The roles include Rx event relaying and error handling,
 * wallet payment requests over a binder, building the side-menu list and applying window insets.
 * Others cover RecyclerView child bounds, menu and panel callbacks, frame-metrics tracking,
 * returning pooled items and measurement session timestamps.
 */
package app.dispatch6

import actionbar.ActivityDelegate
import actionbar.ToolbarBar
import app.core.ViewFieldGetter
import app.model2.FeatureToggle
import app.presenter.ActionRouter
import app.presenter.SideMenuItem
import app.presenter.SideMenuPresenter
import app.signin.flow.WaitingState as ProgressCallback
import app.signin.flow.VerificationCodeController as VerificationFlow
import app2.ActionCallback
import async.TaskContinuation
import app.driver.location.LocationUpdateHandler
import autofill.AutofillHelper
import callbacks.InputCallback
import commonutil.KeyValueEntry
import commonutil.TextUtils2
import coordinator.CoordinatorParams
import drivermap.Owner
import drivers.PersianCalendar
import drivers.StatusTracker
import errorutil.Throwables
import flags.GlobalFlags
import fragments.HostFragment
import fragments.PageListener
import framemetrics.FrameMetricsListener
import logging.Logger2
import menu.MenuCallback
import menu.MenuModel
import menu.MenuPresenterCallback
import metrics.FrameMetricsTracker
import offers.LadderStatus
import offers.Offer
import payments.LocationRequest
import pool.PooledItem
import recycler.BoundsCallback
import recycler.ItemLayoutParams
import rxerrors.UndeliveredErrorException
import rxerrors.WrappedErrorException
import rxevent.Event
import rxforward.EventForwarder
import rxfunc.Condition
import rxfunc.Consumer2
import rxfunc.Mapper
import rxobserve.EventObserver
import rxrefs.EventRefs
import tflite.ModuleFeature
import validation.Validator
import viewcompat.InsetsListener
import viewcompat.WindowInsetsImpl
import viewcompat.WindowInsetsState
import wallet.PaymentDataCallback
import wallet.ParcelUtil
import wallet.WalletServiceClient
import wallet.WalletServiceProxy
import walletmodel.PaymentRequestData
import android.app.Activity
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log
import android.util.SparseIntArray
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.autofill.AutofillManager
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.api.internal.o_2
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.stripe.android.view.StripeEditText
import java.io.IOException
import java.lang.ref.WeakReference
import java.lang.reflect.Method
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Arrays
import java.util.LinkedList
import java.util.Locale
import java.util.Optional

/**
 * Shared implementation of many callbacks; [kind] selects which role an instance plays
 * and [target] is the object it works on for that role.
 */
open class ForwardingHandler(val target: Any, val kind: Int) : Mapper, MenuPresenterCallback, MenuCallback, PageListener, OnFailureListener, EventObserver, Consumer2, Condition, InsetsListener, BoundsCallback, o_2, OnCompleteListener<Any?>, ActionCallback, InputCallback, ej.f_2 {

    // Builds the target that belongs to the given kind.
    constructor(kind: Int) : this(
        when (kind) {
            // Kind 13 gets the logger that handleUndeliverable writes to. Any kind other than 13
            // and 24 gets an empty ArrayDeque, which is the pool that recycle offers items back
            // to.
            13 -> Logger2.of(ForwardingHandler::class.java)
            // Kind 24 builds a frame-metrics tracker with nine empty metric slots, an empty
            // activity list and a listener bound back to the tracker; onActivityDestroyed later
            // works on that list and listener.
            24 -> FrameMetricsTracker().apply {
                metrics = arrayOfNulls<SparseIntArray>(9)
                activities = ArrayList<Any?>()
                listener = FrameMetricsListener(this)
                trackingFlags = 1
            }
            else -> ArrayDeque<PooledItem>(0)
        },
        kind
    )

    /**
     * Editor targets get kind 29 and validator targets get kind 9. Neither value is tested
     * anywhere in this class, so these instances behave according to their target's type.
     */
    constructor(backUpTarget: StripeEditText) : this(backUpTarget, 29)
    constructor(validator1: Validator) : this(validator1, 9)

    /**
     * Page selection, page scrolling and scroll-state changes are all ignored.
     */
    override fun onPageSelected(position: Int) {
    }

    /**
     * Runs checkInitialized before reading the state's timestamp, and treats any value above zero
     * as stored; recordSession is the method here that writes it.
     */
    fun hasStoredTimestamp(): Boolean {
        val state: StateHandle = (target as MeasurementService).state
        MeasurementService.checkInitialized(state)
        return state.timestamp.get() > 0L
    }

    /**
     * Reports true only when a timestamp exists and more milliseconds have passed since it than
     * the configured refresh interval. For example, a stored 1_000, now at 7_000 and an interval
     * of 5_000 gives 6_000 > 5_000, so a refresh is due; exactly 5_000 elapsed is not.
     */
    fun isRefreshDue(): Boolean {
        val connector: MeasurementService = target as MeasurementService
        if (this.hasStoredTimestamp()) {
            val currentTimeMillis: Long = System.currentTimeMillis()
            val state: StateHandle = connector.state
            MeasurementService.checkInitialized(state)
            if (currentTimeMillis - state.timestamp.get() > connector.config.getLong(null as String?, ConfigFlags.refreshInterval)) {
                return true
            }
        }
        return false
    }

    /**
     * Sends the target payment request to the wallet service. The client's extras first get the
     * auto-resolvable-result flag. Then the interface token, the request, the extras and a
     * callback binder tied to the task source are written, in the order the remote side reads
     * them.
     */
    override fun accept(first: Any, second: Any) {
        val usingAutoResolveClient: WalletServiceClient = first as WalletServiceClient
        val taskCompletionSource: TaskCompletionSource<*> = second as TaskCompletionSource<*>
        val protoPaymentData: PaymentRequestData = target as PaymentRequestData
        val extras: Bundle = usingAutoResolveClient.buildExtras()
        extras.putBoolean("com.google.android.gms.wallet.EXTRA_USING_AUTO_RESOLVABLE_RESULT", true)
        val callback: PaymentDataCallback = PaymentDataCallback(1, taskCompletionSource)
        try {
            val serviceProxy: WalletServiceProxy = usingAutoResolveClient.getService() as WalletServiceProxy
            val obtain: Parcel = Parcel.obtain()
            obtain.writeInterfaceToken("com.google.android.gms.wallet.internal.IOwService")
            ParcelUtil.writeParcelable(obtain, protoPaymentData)
            ParcelUtil.writeParcelable(obtain, extras)
            obtain.writeStrongBinder(callback)
            try {
                // Flag 1 is IBinder.FLAG_ONEWAY, so no reply parcel is passed and the call does
                // not wait; the outcome comes back through the callback binder.
                serviceProxy.remote.transact(19, obtain, null, 1)
            } finally {
                // The parcel is recycled whether or not transact throws.
                obtain.recycle()
            }
        } catch (e: RemoteException) {
            Log.e("WalletClientImpl", "RemoteException getting payment data", e)
            // A RemoteException does not propagate; the same callback is handed Status.i and a
            // null result instead.
            callback.deliverResult(Status.i, null)
        }
    }

    /**
     * Builds the side-menu entries from an array of inputs, in a fixed order: profile,
     * notifications, an optional ladder entry, an optional credit entry, recent jobs, settings,
     * then optional feedback and update entries. It also sets hasLadder and updateUrl on the
     * presenter as it goes.
     */
    override fun apply(o3: Any): Any {
        val actionRouter: ActionRouter = target as ActionRouter
        val objectArray30: Array<Any?> = o3 as Array<Any?>

        // Any other size throws before any slot is read; for example, a six-element array gives
        // "Array of size 7 expected but got 6".
        if (objectArray30.size != 7) {
            throw IllegalArgumentException("Array of size 7 expected but got " + objectArray30.size)
        }
        val presenter: SideMenuPresenter = actionRouter.presenter
        val notificationsEnabled: Boolean = objectArray30[0] as Boolean
        val optionalCityLadderStatus: Optional<LadderStatus> = objectArray30[1] as Optional<LadderStatus>
        val feedbackEnabled: Boolean = objectArray30[2] as Boolean
        val optionalUpdateUrl: Optional<String> = objectArray30[3] as Optional<String>
        val optionalEnabledUrlPopupMapping: Optional<FeatureToggle> = objectArray30[4] as Optional<FeatureToggle>
        val optionalLocationRequest: Optional<LocationRequest> = objectArray30[5] as Optional<LocationRequest>

        val list = LinkedList<KeyValueEntry>()
        // The profile value goes through two ViewFieldGetter mappings and defaults to 0. Only a
        // positive result is attached to the profile entry; zero or a negative value attaches
        // null.
        val action: Float = presenter.findProfile().map(ViewFieldGetter(18)).map(ViewFieldGetter(20)).orElse(0.0f) as Float
        list.add(KeyValueEntry(SideMenuItem.PROFILE, if (action > 0.0f) action else null))
        list.add(KeyValueEntry(SideMenuItem.NOTIFICATIONS, notificationsEnabled))

        // hasLadder is stored even when no ladder entry follows, as when the status is present but
        // its position is null.
        val hasLadder: Boolean = optionalCityLadderStatus.isPresent
        presenter.hasLadder = hasLadder
        if (hasLadder) {
            val cityLadderStatus: LadderStatus = optionalCityLadderStatus.get()
            val rewardState: Int? = cityLadderStatus.position
            if (rewardState != null) {
                // An absent hint counts as 0. Below 10 the ladder entry carries TRUE, and from 10
                // on it carries the status timestamp; for example, "3" gives TRUE and "12" gives
                // the timestamp. A non-numeric string makes parseInt throw NumberFormatException.
                val hintValue: String? = presenter.preferences.repository.storage.values.getString("ONBOARDING_DRIVER_LADDER_SIDE_MENU_NEW_HINT")
                val i2: Int = if (hintValue != null) {
                    Integer.parseInt(hintValue)
                } else {
                    0
                }
                if (i2 < 10) {
                    list.add(KeyValueEntry(SideMenuItem.LADDER, KeyValueEntry(rewardState, java.lang.Boolean.TRUE)))
                } else {
                    list.add(KeyValueEntry(SideMenuItem.LADDER, KeyValueEntry(rewardState, cityLadderStatus.timestamp)))
                }
            }
        }

        val creditViewed: Boolean = presenter.creditState.viewed
        // The credit entry appears only when the toggle is present and enabled. It pairs the
        // optional location request, or null, with whether the credit has not yet been viewed.
        if (optionalEnabledUrlPopupMapping.isPresent && optionalEnabledUrlPopupMapping.get().enabled) {
            val locationRequest: LocationRequest? = optionalLocationRequest.orElse(null)
            val notViewed = !creditViewed
            list.add(KeyValueEntry(SideMenuItem.CREDIT, KeyValueEntry(locationRequest, notViewed)))
        }

        list.add(KeyValueEntry(SideMenuItem.RECENT_JOBS, null))
        list.add(KeyValueEntry(SideMenuItem.SETTINGS, null))
        if (feedbackEnabled) {
            list.add(KeyValueEntry(SideMenuItem.FEEDBACK, null))
        }
        // updateUrl is overwritten on every call, with null when the optional is empty, and the
        // update entry is added only for a non-blank URL.
        presenter.updateUrl = optionalUpdateUrl.orElse(null)
        if (!TextUtils2.isBlank(presenter.updateUrl)) {
            list.add(KeyValueEntry(SideMenuItem.UPDATE_AVAILABLE, null))
        }
        return list
    }

    /**
     * Hands the subscription event to EventRefs.setOnce along with the forwarder; the completion,
     * error and success callbacks relay to that forwarder's downstream observer.
     */
    override fun onSubscribe(c: Event) {
        EventRefs.setOnce(this.target as EventForwarder, c)
    }

    override fun onPageScrollStateChanged(index: Int) {
    }

    /**
     * The allMenusAreClosing flag is not consulted; every close is passed to the activity
     * delegate.
     */
    override fun onCloseMenu(menu: MenuModel, allMenusAreClosing: Boolean) {
        (target as ActivityDelegate).closeMenu(menu)
    }

    /**
     * Item selection is never claimed here, so the event stays unhandled.
     */
    override fun onMenuItemSelected(menu: MenuModel, item: MenuItem): Boolean {
        return false
    }

    /**
     * Subtracts the item's left margin from a_2.L(view); getChildEnd adds the right margin to
     * a_2.O(view), so both bounds include the margins.
     */
    override fun getChildStart(view: View): Int {
        return androidx.recyclerview.widget.a_2.L(view) - (view.getLayoutParams() as ItemLayoutParams).leftMargin
    }

    override fun onPageScrolled(index: Int, f: Float) {
    }

    /**
     * Parent bounds come from the layout manager's padding: the start is paddingLeft, and the end
     * in getParentEnd is its H value minus paddingRight.
     */
    override fun getParentStart(): Int {
        return (target as androidx.recyclerview.widget.a_2).paddingLeft
    }

    /**
     * Classifies an undeliverable error after unwrapping one level of WrappedErrorException or
     * UndeliveredErrorException. IO errors and interruptions are only logged, and so is
     * IllegalStateException. NullPointerException, IllegalArgumentException and anything else are
     * logged and then passed, unwrapped, to the current thread's uncaught-exception handler.
     */
    fun handleUndeliverable(e: Throwable?) {
        val logger: Logger2 = target as Logger2
        // Only one wrapper level is removed, and the log calls below record the original e rather
        // than the unwrapped throwable.
        val throwable: Throwable? = if (e is WrappedErrorException || e is UndeliveredErrorException) {
            e?.cause
        } else e
        if (throwable is IOException) {
            logger.log("Fine, irrelevant network problem or API that throws on cancellation", e)
            return
        }
        if (throwable is InterruptedException) {
            logger.log("Fine, some blocking code was interrupted by a dispose call", e)
            return
        }
        if (throwable is IllegalStateException) {
            logger.log("That's a bug in RxJava or in a custom operator", e)
        } else if (throwable is NullPointerException || throwable is IllegalArgumentException) {
            logger.log("That's likely a bug in the application", e)
            val currentThread = Thread.currentThread()
            currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, throwable)
            return
        } else {
            logger.log("Undeliverable exception received, not sure what to do: " + (if (e != null) Throwables.describe(e.cause) else null), e)
            val currentThread2: Thread = Thread.currentThread()
            currentThread2.getUncaughtExceptionHandler().uncaughtException(currentThread2, throwable)
            return
        }
    }

    /**
     * Acts only when the insets differ from those stored in I. It stores them, sets J to whether
     * the top inset is positive, and lets the layout skip drawing only when J is false and there
     * is no background, then requests a layout. The same insets object is returned in every case.
     */
    override fun onApplyInsets(view: View, insets: WindowInsetsState): WindowInsetsState {
        val impl: WindowInsetsImpl = insets.impl
        val coordinatorLayout = target as CoordinatorLayout
        if (coordinatorLayout.I != insets) {
            coordinatorLayout.I = insets
            val n2: Int = insets.getTopInset()
            coordinatorLayout.J = n2 > 0
            coordinatorLayout.setWillNotDraw(!coordinatorLayout.J && coordinatorLayout.getBackground() == null)

            if (!impl.isConsumed()) {
                var i = 0
                val childCount: Int = coordinatorLayout.getChildCount()
                while (i < childCount) {
                    val childAt: View = coordinatorLayout.getChildAt(i)
                    if (childAt.getFitsSystemWindows() && (childAt.getLayoutParams() as CoordinatorParams).behavior != null && impl.isConsumed()) {
                        break
                    }
                    i++
                }
            }
            coordinatorLayout.requestLayout()
        }
        return insets
    }

    /**
     * Start and stop hooks have empty bodies and are open for a subclass to act on.
     */
    open fun onStart() {
    }

    open fun onStop() {
    }

    /** The code screen is back in front (its state acts on it; the base state does nothing). */
    open fun onResume() {
    }

    /** The typed code is about to change (its state acts on it; the base state does nothing). */
    open fun onDetach() {
    }

    /**
     * Visibility reaches the autofill manager only on API level 27 and above; on older versions
     * the call does nothing.
     */
    fun onVisibilityChanged(view: View, virtualId: Int, isVisible: Boolean) {
        if (Build.VERSION.SDK_INT >= 27) {
            AutofillHelper.notifyVisibility(view, target as AutofillManager, virtualId, isVisible)
        }
    }

    /**
     * When the toolbar's overflow menu is showing, the panel is reported closed. Otherwise it is
     * reported opened only if onPreparePanel agrees.
     */
    override fun onMenuModeChange(menu: MenuModel) {
        val toolbarBar: ToolbarBar = target as ToolbarBar
        val callback: Window.Callback = toolbarBar.windowCallback
        if (toolbarBar.decorToolbar.toolbar.isOverflowMenuShowing()) {
            callback.onPanelClosed(108, menu)
            return
        }
        if (callback.onPreparePanel(0, null, menu)) {
            callback.onMenuOpened(108, menu)
        }
    }

    override fun getParentEnd(): Int {
        val layoutManager = target as androidx.recyclerview.widget.a_2
        return layoutManager.H - layoutManager.paddingRight
    }

    /**
     * Completion, errors and success values are passed straight to the forwarder's downstream,
     * which must be an EventObserver or the cast throws.
     */
    override fun onComplete() {
        ((target as EventForwarder).downstream as EventObserver).onComplete()
    }

    override fun onError(e: Throwable) {
        ((target as EventForwarder).downstream as EventObserver).onError(e)
    }

    fun onReset() {
    }

    /**
     * The panel is reported opened only when the window has a callback, but the submenu event is
     * claimed with true either way.
     */
    override fun onOpenSubMenu(menu: MenuModel): Boolean {
        val callback: Window.Callback? = (target as ActivityDelegate).window.callback
        if (callback != null) {
            callback.onMenuOpened(108, menu)
        }
        return true
    }

    override fun getChildAt(index: Int): View {
        return (target as androidx.recyclerview.widget.a_2).F(index)
    }

    override fun getChildEnd(view: View): Int {
        return androidx.recyclerview.widget.a_2.O(view) + (view.getLayoutParams() as ItemLayoutParams).rightMargin
    }

    // Removes the last character of the target field and moves focus and cursor to its end.
    fun deleteLastCharacter() {
        val credentials: StripeEditText = target as StripeEditText

        // A null text counts as empty, so nothing is removed, but focus and the cursor still move.
        val text: String = credentials.getText()?.toString() ?: ""

        if (text.length > 0) {
            credentials.setText(text.substring(0, text.length - 1))
        }
        credentials.requestFocus()
        // The cursor lands at the end of the text that remains after the deletion.
        credentials.setSelection(credentials.length())
    }

    fun onClear() {
    }

    /**
     * Clears the item's source and value before offering it back to the target deque, so a
     * returned item holds no references. The method is synchronized on this handler instance.
     */
    @Synchronized
    fun recycle(c: PooledItem) {
        c.source = null
        val arrayDeque: ArrayDeque<PooledItem?>? = target as ArrayDeque<PooledItem?>?
        c.value = null
        arrayDeque?.offer(c)
    }

    /**
     * Removes the first weak reference whose referent is the destroyed activity, then unregisters
     * the tracker's listener from that activity's window. The listener is removed even when no
     * matching reference was found.
     */
    fun onActivityDestroyed(activity: Activity) {
        val tracker: FrameMetricsTracker = target as FrameMetricsTracker
        val arrayList: ArrayList<WeakReference<Activity>> = tracker.activities as (ArrayList<WeakReference<Activity>>)
        val size = arrayList.size
        var i = 0
        while (true) {
            if (i < size) {
                if ((arrayList[i] as WeakReference<Activity>).get() === activity) {
                    arrayList.removeAt(i)
                    break
                }
                i++
            } else {
                break
            }
        }
        activity.getWindow().removeOnFrameMetricsAvailableListener(tracker.listener as FrameMetricsListener)
    }

    /**
     * The detach is dispatched and any animation cleared while the child is still at that index.
     * removeViewAt runs even when getChildAt returned null.
     */
    fun removeChildAt(index: Int) {
        val recyclerView = target as RecyclerView
        val childAt: View? = recyclerView.getChildAt(index)
        if (childAt != null) {
            recyclerView.dispatchChildDetached(childAt)
            childAt.clearAnimation()
        }
        recyclerView.removeViewAt(index)
    }

    /**
     * Only a true flag switches the verification flow into a ProgressCallback state built with
     * this handler; false leaves the current state in place.
     */
    open fun onRefreshChanged(z: Boolean) {
        if (z) {
            val verification: VerificationFlow = target as VerificationFlow
            verification.switchState(ProgressCallback(verification, this))
        }
    }

    /**
     * Stores the bundle as a session URI and stamps the current time, which makes
     * hasStoredTimestamp true and restarts the isRefreshDue interval. It checks the worker thread
     * first, and a stopped service or an empty bundle leaves both values unchanged.
     */
    fun recordSession(bundle: Bundle, str: String) {

        val service: MeasurementService = target as MeasurementService
        val state: StateHandle = service.state
        val scheduler: Scheduler = service.scheduler

        MeasurementService.checkActive(scheduler)

        scheduler.checkOnWorkerThread()
        if (service.isStopped()) {
            return
        }
        // Encodes the bundle as query parameters of a path named after the source.
        val d = if (bundle.isEmpty) {
            null
        } else {
            // An empty source name becomes "auto"; for example, an empty name with {a=1} gives
            // "auto?a=1", and the source "push" gives "push?a=1".
            val s: String =
                if (str != "") str else "auto"
            val builder: Uri.Builder = Uri.Builder()
            builder.path(s)
            for (key: String in bundle.keySet()) {
                builder.appendQueryParameter(key, bundle.getString(key))
            }
            builder.build().toString()
        }

        if (TextUtils.isEmpty(d)) {
            return
        }

        MeasurementService.checkInitialized(state)
        state.sessionUri.set(d)

        MeasurementService.checkInitialized(state)
        val timestamp: Timestamp = state.timestamp

        // The timestamp is written only after the session URI has been set in the same call.
        timestamp.set(System.currentTimeMillis())
    }

    override fun onSuccess(o3: Any) {
        ((target as EventForwarder).downstream as EventObserver).onSuccess(o3)
    }

    /**
     * For any kind other than 14, the task's outcome resumes the continuation. An exception
     * resumes it with a failure even if the task is also cancelled. A cancellation without an
     * exception cancels it, and otherwise the task's result resumes it.
     */
    override fun onComplete(task: Task<Any?>) {
        // Kind 14: the launcher's delegate goes on with the launch once its activity is still shown.
        if (kind == 14) {
            if (!task.isCanceled) (target as LocationUpdateHandler).proceed()
            return
        }
        val continuation: TaskContinuation = target as TaskContinuation
        val exception: Exception? = task.exception
        if (exception == null) {
            if (task.isCanceled) {
                continuation.cancel(null)
                return
            }
            continuation.resumeWith(Result.success(task.result))
            return
        }
        continuation.resumeWith(Result.failure(exception))
    }

    /**
     * Logs the failed features under the TfLiteGMS tag, as in "Module installation for features
     * [A, B] failed"; the exception is not rethrown.
     */
    override fun onFailure(e: Exception) {
        val str: String = Arrays.toString(target as Array<ModuleFeature>)
        val locale: Locale = Locale.US
        Log.w("TfLiteGMS", "Module installation for features $str failed", e)
    }

    /**
     * Kind 13 routes throwables to handleUndeliverable, and kind 15 clears the DRIVER_STATUS user
     * property when a reporter exists. Kind 17 stores the optional's value, or null, as the pickup
     * order. Every other kind calls the calendar callback's onEmpty only when the optional is
     * empty.
     */
    override fun accept(o3: Any) {
        when (this.kind) {
            13 -> {
                this.handleUndeliverable(o3 as Throwable)
            }
            15 -> {
                (target as StatusTracker).propertyReporter?.setUserProperty("DRIVER_STATUS", null)
            }
            17 -> (target as driver.notification.DriverStatusBinder).phoneController.pickupOrder = (o3 as Optional<*>).orElse(null)
            else -> {
                val optional3: Optional<*> = o3 as Optional<*>
                if (!optional3.isPresent) {
                    (target as PersianCalendar).callback.onEmpty()
                }
            }
        }
    }

    /**
     * An offer passes only when it is eligible, the owner is not busy and the global blocked flag
     * is off; any one failing rejects it.
     */
    override fun test(offer: Any): Boolean {
        val d: Offer = offer as Offer
        return d.isEligible() && !(target as Owner).status.busy && !GlobalFlags.blocked
    }

    /**
     * Kind 8 appends "{fragment=" plus the target fragment and "}" after the default text; every
     * other kind returns the default text unchanged.
     */
    override fun toString(): String {
        when (this.kind) {
            8 -> {
                val sb2 = StringBuilder()
                sb2.append(super.toString())
                sb2.append("{fragment=")
                sb2.append(target as HostFragment)
                sb2.append("}")
                return sb2.toString()
            }
            else -> return super.toString()
        }
    }

    companion object {
        var sCachedMethod: Method? = null
    }
}
