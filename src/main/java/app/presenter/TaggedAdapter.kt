/*
 * Wraps one untyped target object and a numeric kind in a single adapter that implements many
 * unrelated callback and factory interfaces, so one class can stand in for each of them. Every
 * method casts target to the type it expects, so calling a method that does not match the object
 * stored at construction throws ClassCastException. The constructors choose both target and kind,
 * and apply, o and zza also branch on kind. Most methods pass work on to the target: order and
 * cancellation presenters receive commands, repositories supply streams, and remote delegates
 * receive parcels.
 */
package app.presenter

import android.content.ContentResolver
import android.content.Context
import android.content.IntentFilter
import android.content.res.AssetManager
import android.net.Uri
import android.os.Bundle
import android.os.RemoteException
import android.util.Log
import android.widget.TextView
import app.apps.InstalledAppsChecker
import app.cancellation.CancellationListener
import app.cancelscreen.CancellationPresenter
import app.captcha.CaptchaClient
import app.captchaerrors.CaptchaNetworkException
import app.captchaerrors.CaptchaSetupException
import app.commands.OrderCancellationEvent as CancellationCommand
import app.commands.OrderStatusCommand
import app.device.DeviceState
import app.util.failure.ChainedFailureException
import app.navigation.NavigationApp
import app.order.OrderContext
import app.proto.OrderOption
import app.proto.OrderRequest
import app.proto.StatusUpdateResult
import app.repository.OrderRepository
import app.session.SessionController
import app.socket.ConnectionHandler
import app.system.SystemConfigChange
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.gms.tflite.internal.TfLiteJavaInitializerBase
import org.json.JSONObject
import org.tensorflow.lite.TensorFlowLite
import payments.LocationRequest
import payments.TimestampValue
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.HashSet
import java.util.ServiceLoader
import java.util.concurrent.CancellationException

// `kind` selects which of the behaviours below this instance provides.
class TaggedAdapter(
    var target: Any?,
    val kind: Int,
) : ej.f_2, Li.c_2, q0.s_2, SuccessContinuation<Any?, Any?>, ej.h_2, CancellationListener, X5.c_2, Wa.a_2, n6.b_2, dh.a_2, c3.q_2, c3.a_2, V2.c_2, app.resources2.B_2 {
    /**
     * Leaves target null with the given kind, so every method that casts target to a non-null type
     * throws on this instance.
     */
    constructor(kind: Int, flag: Boolean) : this(null, kind)
    /**
     * Kind 20 pairs with c(json), which invokes this supplier and converts its result to a Long
     * for the first field of the record it builds.
     */
    constructor(timestampSupplier: Ch.v_2) : this(timestampSupplier, 20)
    /**
     * Stores a value derived from the context rather than the Context itself, with kind 5.
     */
    constructor(context: Context) : this(Gj.n_2.b(Ih.a_2(context, 2)), 5)
    /**
     * Builds target from kind: 14 loads service providers, 16 starts an empty deque, 26 builds
     * c3.m_2(1, 500L), and every other kind gets an MD5 digest, which l() uses. Property
     * initializers, source included, run before this body, so they see target as null.
     */
    constructor(kind: Int) : this(null, kind) {
        when (kind) {
            14    -> {
                target = ServiceLoader.load(Xh.a_2::class.java)
            }
            16      -> {
                target = ArrayDeque<Any?>()
            }
            26 -> {
                target = c3.m_2(1, 500L)
            }
            else          -> {
                val digest: MessageDigest
                try {
                    digest = MessageDigest.getInstance("MD5")
                } catch (e: NoSuchAlgorithmException) {
                    // A missing MD5 provider is rethrown wrapped, so construction fails and no
                    // instance with a null target is created.
                    throw ChainedFailureException(e, "Not supported algorithm MD5")
                }
                target = digest
            }
        }
    }
    
    constructor(platformRegistration: Ob.n_2) : this(platformRegistration, 6)
    constructor(target: TextView) : this(U1.g_2(target), 3)
    
    companion object {
        // One process-wide slot holding a single adapter or null.
        var sharedInstance: TaggedAdapter? = null
    }

    /**
     * Reads the id of the order that is current at call time and puts it in a fresh request with
     * the option and comment. Returns whatever the api's send call returns. Target must be an
     * OrderRepository.
     */
    fun sendOrderRequest(order: OrderContext, option: OrderOption, comment: String): bj.a_2 {
        val repository = target as OrderRepository
        val orderId = order.currentOrder().id
        val api = repository.api
        val request = OrderRequest()
        request.orderId = orderId
        request.option = option
        request.comment = comment
        return api.calls.orders.send(request)
    }

    /** The order history's order stream (a streams.OrderStream), as the adapter was built over it. */
    @JvmField
    val source: Any? = target

    /** The order history: the driver's orders, the latest list first. */
    fun orders(): bj.m_2 = (source as streams.OrderStream).state.orders

    /** Whether the map controls are on, as last applied after the remote call went through. */
    @JvmField
    var controlsEnabled: Boolean = false

    /** The offer screens' status adapter: the status repository's last known driver status, when there is one. */
    fun pendingStatus(): app.rx.core.MaybeValue = app.rx.core.MaybeValue.from(
        io.reactivex.rxjava3.core.Maybe.fromOptional(java.util.Optional.ofNullable<Any>((target as driverstatus.StatusRepository).status.F()))
    )

    /** How the driver's status changes end, each as a list of app.model2.OrderActionResult. */
    fun statusUpdates(): app.rx.core.Stream = app.rx.core.Stream.from((target as driverstatus.StatusRepository).results)

    /**
     * Only records the flag locally. No remote call is made here.
     */
    fun applyEnabled(enabled: Boolean) {
        controlsEnabled = enabled
    }

    /**
     * Writes 0 into a parcel obtained from the delegate and sends it with code 18. A
     * RemoteException is rethrown as ChainedFailureException with code 11, so callers never see
     * RemoteException.
     */
    fun disableRemoteFeature() {
        try {
            val delegate = target as a5.d_2
            val parcel = delegate.U()
            O4.l.a
            parcel.writeInt(0)
            delegate.Z(parcel, 18)
        } catch (e: RemoteException) {
            throw ChainedFailureException(11, e)
        }
    }

    /**
     * Same parcel pattern as disableRemoteFeature, but it sends code 7 and encodes the flag as 1
     * for true and 0 for false.
     */
    fun setRemoteFeature7(enabled: Boolean) {
        try {
            val delegate = target as a5.d_2
            val parcel = delegate.U()
            O4.l.a
            parcel.writeInt(if (enabled) 1 else 0)
            delegate.Z(parcel, 7)
        } catch (e: RemoteException) {
            throw ChainedFailureException(11, e)
        }
    }

    /**
     * Identical to setRemoteFeature7 except that the code sent is 4.
     */
    fun setRemoteFeature4(enabled: Boolean) {
        try {
            val delegate = target as a5.d_2
            val parcel = delegate.U()
            O4.l.a
            parcel.writeInt(if (enabled) 1 else 0)
            delegate.Z(parcel, 4)
        } catch (e: RemoteException) {
            throw ChainedFailureException(11, e)
        }
    }
    
    /**
     * On success it acts only when the presenter's link state ordinal is 1 or 2: a pending charge
     * is sent with the linked-customer-charged command, and without one the order is reloaded. On
     * failure, if the fee policy says the current order with this chargeable flag needs a fee, fee
     * confirmation is requested. Any other failure clears pendingStatus and reports the update as
     * failed.
     */
    override fun accept(t: Any) {
        t as StatusUpdateResult
        val obj = target as OrderStatusPresenter
        if (t.success) {
            val i = obj.linkState.ordinal
            if (i == 1 || i == 2) {
                val locationRequest: LocationRequest? = obj.orderHolder.pendingCharge()
                if (locationRequest != null) {
                    obj.sendCommand(OrderStatusCommand.NOTIFY_LINKED_CUSTOMER_CHARGED, locationRequest)
                } else {
                    obj.orderHolder.reload()
                }
            }
        } else if (obj.feePolicy.requiresFee(obj.orderHolder.currentOrder(), t.chargeable)) {
            obj.sendCommand(OrderStatusCommand.REQUEST_CONFIRM_LINKED_CANCELLATION_WITH_FEE)
        } else {
            // Cleared before the command is sent, so whatever handles the failure command already
            // finds no pending status.
            obj.pendingStatus = null
            obj.sendCommand(OrderStatusCommand.NOTIFY_ORDER_STATUS_UPDATE_FAILED)
        }
    }

    /**
     * Copies the stream into file through a 65536-byte buffer from the pool. Returns true once all
     * bytes are written and the stream is closed, and false after an IOException, which is logged
     * only when debug logging is enabled for the StreamEncoder tag. The finally block closes the
     * stream again, which has no effect after a successful close, and passes the buffer to alloc.h
     * on every path.
     */
    override fun a(data: Any, file: File, options: V2.h_2): Boolean {
        val inputStream = data as InputStream
        val alloc = target as Ua.b_2
        val buffer = alloc.d(65536, ByteArray::class.java) as ByteArray
        var fileOutputStream: OutputStream? = null
        return try {
            try {
                fileOutputStream = FileOutputStream(file)
                while (true) {
                    val read = inputStream.read(buffer)
                    // -1 marks the end of the stream. Any other count is written as is, so a
                    // partial read keeps its length.
                    if (read == -1) {
                        break
                    }
                    fileOutputStream.write(buffer, 0, read)
                }
                fileOutputStream.close()
                true
            } catch (e: IOException) {
                if (Log.isLoggable("StreamEncoder", 3)) {
                    Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e)
                }
                false
            }
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close()
                } catch (e: IOException) {
                }
            }
            alloc.h(buffer)
        }
    }

    /**
     * Only code 2 is handled, and for it the bundle must be non-null; its events string is passed
     * to the target's onNext. Every other code is ignored.
     */
    override fun k(code: Int, bundle: Bundle?) {
        if (code == 2) {
            (target as Ri.i_2).onNext(bundle!!.getString("events"))
        }
    }

    /**
     * Kind 1 passes the value, wrapped in a one-element array, to info.c's apply. Every other kind
     * classifies a Throwable for bj.t_2.d; a CancellationException that has a cause is judged by
     * the cause's message. For example, a CancellationException caused by an error with message
     * network error becomes CaptchaNetworkException wrapping the CancellationException itself, not
     * its cause.
     */
    override fun apply(value: Any?): Any? {
        return when (kind) {
            1 -> {
                val info = target as Si.h_2
                (info.c as q8.a_2).apply(arrayOf(value))
            }
            else -> {
                val th = value as Throwable
                target as CaptchaClient
                val cause: Throwable =
                    if (th is CancellationException && th.cause != null) th.cause!! else th
                // Calling equals on the literal with ignoreCase accepts a null message, which then
                // falls through to the last branch.
                if ("Network Error".equals(cause.message, ignoreCase = true)) {
                    bj.t_2.d(CaptchaNetworkException(th))
                } else if ("Package name not allowed".equals(cause.message, ignoreCase = true)) {
                    bj.t_2.d(CaptchaSetupException(th))
                } else if ("Site key invalid".equals(cause.message, ignoreCase = true)) {
                    bj.t_2.d(CaptchaSetupException(th))
                } else {
                    bj.t_2.d(th)
                }
            }
        }
    }

    /**
     * Each CancellationListener callback becomes a single command to the cancellation presenter,
     * passing along the callback's argument when there is one.
     */
    override fun onCancellationReasons(list: List<*>) {
        (target as CancellationPresenter)
            .sendCommand(CancellationCommand.NOTIFY_CANCELLATION_REASON_CHOICE, list)
    }

    /**
     * Throws IllegalStateException when target is null. Slots a, b and c are filled first because
     * d through g are each built from them. Those four differ only in the last argument to V6.b_2:
     * 3, 2, 0 and 1 in that order. Only c is stored without passing through T6.a_2.a.
     */
    fun createComponentGraph(): C6.d_2 {
        val module = target as X6.e_2?
        if (module == null) {
            throw IllegalStateException(
                "${X6.e_2::class.java.canonicalName} must be set"
            )
        }
        val graph = C6.d_2()
        graph.a = T6.a_2.a(X6.f_2(module, 0))
        val second = T6.a_2.a(X6.f_2(module, 2))
        graph.b = second
        val third = X6.f_2(module, 1)
        graph.c = third
        graph.d = T6.a_2.a(V6.b_2(graph.a as Fj.a_2, second, third, 3))
        graph.e = T6.a_2.a(V6.b_2(graph.a as Fj.a_2, graph.b as Fj.a_2, graph.c as X6.f_2, 2))
        graph.f = T6.a_2.a(V6.b_2(graph.a as Fj.a_2, graph.b as Fj.a_2, graph.c as X6.f_2, 0))
        graph.g = T6.a_2.a(V6.b_2(graph.a as Fj.a_2, graph.b as Fj.a_2, graph.c as X6.f_2, 1))
        return graph
    }

    /**
     * Returns the first value that is not 16. It checks entity.N.e() first, then the U.s_2.b
     * lookup if one exists. Otherwise it returns the U.e_2.a lookup's value unchecked. Example: N
     * yields 16 and the first lookup yields 40, so the result is 40.
     */
    override fun e(): Long {
        val entity = target as U.g_2
        val longValue: Long = entity.N.e()
        if (longValue != 16L) {
            return longValue
        }
        val qVar = I0.i_2.h(entity, U.s_2.b) as U.q_2?
        if (qVar != null) {
            val longValue2: Long = qVar.a
            if (longValue2 != 16L) {
                return longValue2
            }
        }
        return (I0.i_2.h(entity, U.e_2.a) as q0.r_2).a
    }

    override fun onCancellationError() {
        (target as CancellationPresenter).sendCommand(CancellationCommand.NOTIFY_CANCELLATION_ERROR)
    }

    /**
     * Passes 1 as the third argument, whatever the kind.
     */
    override fun h(manager: AssetManager, path: String): W2.e_2 {
        return W2.k(manager, path, 1)
    }

    override fun onCustomCancellationReason() {
        (target as CancellationPresenter)
            .sendCommand(CancellationCommand.NOTIFY_CANCELLATION_REASON_CUSTOM)
    }

    override fun onManyCancellations() {
        (target as CancellationPresenter)
            .sendCommand(CancellationCommand.NOTIFY_MANY_CANCELLATIONS)
    }

    /**
     * Uses the digest stored by the kind constructor. digest(bytes) also resets it, so each call
     * hashes only its own bytes.
     */
    override fun l(bytes: ByteArray): ByteArray {
        return (target as MessageDigest).digest(bytes)
    }

    /**
     * Needs guid, muid and sid. If any one is absent the result is null, and the supplier is
     * invoked only after all three are found.
     */
    override fun c(json: JSONObject): ah.b_2? {
        val str = E2.B_2.k0("guid", json) ?: return null
        val str2 = E2.B_2.k0("muid", json) ?: return null
        val str3 = E2.B_2.k0("sid", json)
        if (str3 != null) {
            return ah.b_2(
                ((target as Ch.v_2).invoke() as Number).toLong(),
                str,
                str2,
                str3
            )
        }
        return null
    }

    /**
     * Logs the change, then applies it. DATE_TIME marks time as unsynced and stamps the clock and
     * settings with the current time. Ordinal 0 reapplies the current locale to the formatter, and
     * ordinal 4 clears its cached pattern. The change is then published and passed to each handler
     * that has not been released. The loop walks a copy of the handler map's values, so handlers
     * added or removed during the callbacks do not change this pass.
     */
    fun onSystemConfigChanged(x: SystemConfigChange) {
        val state = target as SessionController
        val settings = state.settings
        val logger = state.logger
        logger.log("System configuration changed. Change = " + x.toString())
        if (x == SystemConfigChange.DATE_TIME) {
            state.timeSync.synced.onNext(false)
            val clock = state.clock
            clock.updateTime(TimestampValue(System.currentTimeMillis()))
            // Each stamp reads currentTimeMillis separately, so the clock and settings values can
            // differ by a few milliseconds.
            settings.updateTime(TimestampValue(System.currentTimeMillis()))
        }
        val formatter = settings.timeFormatter
        val ordinal = x.ordinal
        if (ordinal != 0) {
            if (ordinal == 4) {
                formatter.cachedPattern = null
            }
        } else {
            formatter.applyLocale(settings.localeSource.current())
        }

        state.configChanges.onNext(x)
        val arrayList = ArrayList(state.handlers.values)
        val size = arrayList.size
        var i = 0
        while (i < size) {
            val handler = arrayList[i] as ConnectionHandler
            i++
            if (!handler.released) {
                handler.onSystemConfigChanged(x)
            }
        }
        // When the network is connected, a reconnect with delay 0 is scheduled only if auto
        // reconnect is on and no task is pending, which prevents a second task. The method then
        // connects at once and returns. A TIME_FORMAT change stores the device's format and clears
        // the cached pattern.
        if (x == SystemConfigChange.NETWORK_CONNECTION_CHANGED) {
            if ((state.deviceState() as DeviceState).isNetworkConnected()) {
                logger.log("Network connected. Try Connect")
                val config = state.connectionConfig
                if (config.autoReconnect) {
                    val scheduler = config.scheduler
                    if (scheduler.pendingTasks.isEmpty()) {
                        scheduler.schedule(0L)
                    }
                }
                state.connector().connect()
                return
            }
        } else if (x == SystemConfigChange.TIME_FORMAT) {
            val format = (state.deviceState() as DeviceState).getTimeFormat()
            val formatter2 = settings.timeFormatter
            formatter2.timeFormat = format
            formatter2.cachedPattern = null
        }
    }

    /**
     * Uses the ContentResolver held in target, with 1 as the first argument.
     */
    override fun n(uri: Uri): W2.e_2 {
        return W2.n_2(1, uri, target as ContentResolver)
    }

    /**
     * Kind 25 builds c3.b_2 over the AssetManager in target. Every other kind ignores target and
     * wraps this adapter in app.resources2.C_2.
     */
    override fun o(factory: c3.v_2): c3.p_2 {
        return when (kind) {
            25 -> c3.b_2(0, (target as AssetManager), this)
            else -> app.resources2.C_2(this)
        }
    }

    /**
     * Closes the order context first, then finishes the presenter.
     */
    override fun onCancellationDone() {
        val entity = target as CancellationPresenter
        (entity.orderContext as OrderContext).close()
        entity.finish()
    }

    override fun onWorkingChanged(working: Boolean) {
        (target as CancellationPresenter)
            .sendCommand(CancellationCommand.SET_WORKING, working)
    }

    override fun onCancellationFee(fee: LocationRequest?) {
        (target as CancellationPresenter)
            .sendCommand(CancellationCommand.NOTIFY_CANCELLATION_FEE, fee)
    }

    /**
     * Calls TensorFlowLite.a() and then initializeNative with the options' a field. An
     * UnsatisfiedLinkError is returned as a failed Task instead of being thrown. Success yields a
     * Task with a null result.
     */
    override fun then(result: Any?): Task<Any?> {
        val tFLiteInitializableByPlayServices: TfLiteJavaInitializerBase = target as n5.a_2
        val options = result as l5.a_2
        try {
            TensorFlowLite.a()
            tFLiteInitializableByPlayServices.initializeNative(options.a)
        } catch (e: UnsatisfiedLinkError) {
            return Tasks.forException(Exception("Native initialization method not found", e))
        }
        return Tasks.forResult(null)
    }

    fun getSecondaryFlow(): Bj.h_2<Any> {
        return (target as OrderRepository).store.secondaryFlow
    }

    /**
     * The predicate is built from the given order, so each call filters the shared primary flow
     * with its own predicate.
     */
    fun filterPrimaryFlow(order: OrderContext): bj.m_2 {
        val primaryFlow = (target as OrderRepository).store.primaryFlow
        val predicate = bf.l(order)
        return y3.m_2.D(oj.c_2(primaryFlow, predicate, 5))
    }

    /**
     * The items snapshot is taken when this method runs, not when the result is subscribed, and is
     * combined with store.updates.
     */
    fun getSelectedItems(): bj.m_2 {
        val store = (target as OrderRepository).store
        val updates = store.updates
        val items = store.items.snapshot()
        return bj.m_2.f(bj.m_2.p(items), updates)
    }

    fun getPrimaryFlow(): Bj.h_2<Any> {
        return (target as OrderRepository).store.primaryFlow
    }

    /**
     * Also snapshots items at call time. It then passes them through the mapper and selector built
     * with 15 and ends with j().
     */
    fun getOrderedItems(): bj.h_2 {
        val single = bj.t_2.f((target as OrderRepository).store.items.snapshot())
        val mapper = a7.u_2(15)
        val observable: bj.m_2 = y3.m_2.D(nj.a_2(5, single, mapper))
        val selector = a7.v_2(15)
        return y3.m_2.D(oj.c_2(observable, selector, 5)).j()
    }

    /**
     * The first entry is always present. The other two are added only when their package is
     * installed, in a fixed order. For example, with only the second package installed the list
     * has two entries.
     */
    fun getNavigationApps(): bj.t_2 {
        val navigationAppsHelper = target as InstalledAppsChecker
        val waze = if (navigationAppsHelper.isInstalled("com.waze")) NavigationApp.WAZE else null
        val yandex = if (navigationAppsHelper.isInstalled("ru.yandex.yandexnavi")) NavigationApp.YANDEX_NAVIGATOR else null
        return bj.t_2.f(listOfNotNull(NavigationApp.GOOGLE_MAPS, waze, yandex))
    }

    /**
     * Kind 9 reads the context through a nested adapter held in target and returns a new W5.c_2.
     * Every other kind returns target's a field directly.
     */
    override fun zza(): Any {
        return when (kind) {
            9 -> {
                val context = ((target as TaggedAdapter).target as S1.n_2).a
                ("UID: [" + android.os.Process.myUid() + "]  PID: [" + android.os.Process.myPid() + "] ")
                    .plus("AppUpdateListenerRegistry")
                IntentFilter("com.google.android.play.core.install.ACTION_INSTALL_STATUS")
                val registry = W5.c_2()
                HashSet<Any>()
                context.applicationContext
                registry
            }
            else -> {
                (target as S1.n_2).a
            }
        }
    }

    /**
     * Target must be an androidx.fragment.app.y_2, and the call goes through its d field.
     */
    fun hideFragment() {
        (target as androidx.fragment.app.y_2).d.Q()
    }
}
