/*
 * Adapts one stored target object to many callback interfaces. The constructor fixes target, and
 * each method casts it to the one type that method needs. An instance must therefore only be
 * called through the methods that match what it was built with; any other call throws
 * ClassCastException. In the one-argument constructor, kind picks the initial target and, later,
 * the loader returned by o; the other secondary constructors fix kind 5, 6, 7 or 13 for a Trace,
 * remote config, error reporter or weak widget. Most methods forward straight to the target, while
 * the companion builds targets and parses the EC keys that parseAcsData uses.
 */
package app.presenter

import app.commands.DriverMainEvent
import android.app.Application
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.BadParcelableException
import android.os.Bundle
import android.os.NetworkOnMainThreadException
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log
import com.google.android.gms.tasks.Tasks
import com.google.firebase.perf.metrics.Trace
import com.stripe.android.stripecardscan.cardscan.CardScanActivity
import app.dispatch6.D0_2
import app.dispatch6.F0_2
import app.dispatch6.I1_2
import app.dispatch6.J0_2
import app.dispatch6.Q1_2
import app.util.failure.ChainedFailureException
import payments.Money
import widgets.Widget
import java.io.InputStream
import java.lang.ref.WeakReference
import java.security.KeyFactory
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.interfaces.ECPublicKey
import java.security.spec.ECPoint
import java.security.spec.ECPublicKeySpec
import java.security.spec.InvalidKeySpecException
import java.text.ParseException
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicReference
import kotlin.Pair
import org.json.JSONObject

/**
 * Because target is a var, code holding the instance can swap the object that every method acts
 * on, while kind stays fixed.
 */
class TaggedDelegate(
    var target: Any?,
    val kind: Int,
) : Ne.d_2,
    q0.s_2,
    z8.b_2,
    d9.c_2,
    X5.c_2,
    Wa.a_2,
    t3.a_2,
    Ng.f_2,
    fa.a_2,
    c3.q_2,
    app.resources2.B_2,
    Q1_2,
    e5.b0_2,
    ej.f_2 {
    constructor(kind: Int) : this(initialTarget(kind), kind)
    constructor(errorReporter: Sh.c_2) : this(errorReporter, 7)
    /**
     * The remote config fetch is built and started before the instance exists; see remoteConfig.
     */
    constructor(context: Context) : this(remoteConfig(context), 6)
    constructor(trace: Trace) : this(trace, 5)
    constructor(weakWidget: WeakReference<*>) : this(weakWidget, 13)

    companion object {
        // Kind 24 gets a TaggedValue for o and zza, 17 an empty AtomicReference, 19 the c3.z_2
        // that o wraps, and 29 no target; every other kind gets a fresh SHA-256 digest that l
        // uses.
        private fun initialTarget(kind: Int): Any? = when (kind) {
            24 -> TaggedValue(26)
            17 -> AtomicReference<Any?>(null)
            19 -> c3.z_2(7)
            29 -> null
            else -> try {
                MessageDigest.getInstance("SHA-256")
            } catch (e: NoSuchAlgorithmException) {
                // A missing SHA-256 provider fails construction instead of leaving a null target.
                throw ChainedFailureException(
                    e,
                    "Not supported algorithm SHA-256",
                    arrayOf<Any?>(),
                )
            }
        }

        private fun remoteConfig(context: Context): Any {
            j6.g_2.f(context)
            // The config object comes from the B7.s_2 component of j6.g_2.c(), which is read only
            // after f has been given the context.
            val firebaseConfig = (j6.g_2.c().b(B7.s_2::class.java) as B7.s_2).b("firebase")
            val minimumFetchInterval = 3600L
            val m = B7.m_2()
            if (minimumFetchInterval < 0) {
                throw IllegalArgumentException(
                    java.lang.StringBuilder()
                        .append("Minimum interval between fetches has to be a non-negative number. ")
                        .append(minimumFetchInterval)
                        .append(" is an invalid argument")
                        .toString(),
                )
            }
            m.b = minimumFetchInterval
            val settings = B7.m_2(m)
            val callable = B7.e_2(0, firebaseConfig, settings)
            // Tasks.call runs the callable on executor firebaseConfig.b and returns at once; the
            // task is not awaited, so the config can be returned before the callable finishes.
            Tasks.call(firebaseConfig.b, callable)
            return firebaseConfig
        }

        @JvmStatic
        fun fromSingleChar(key: String?): TaggedDelegate {
            // Only a key of exactly one character is mapped by D0_2.e, while null, empty or longer
            // keys give F0_2.UNINITIALIZED; for example, "x" maps 'x' and "xy" gives
            // UNINITIALIZED.
            val v = if (!TextUtils.isEmpty(key) && key!!.length <= 1) D0_2.e(key[0]) else F0_2.UNINITIALIZED
            return TaggedDelegate(v, 26)
        }

        @JvmStatic
        @Throws(ParseException::class, tg.g_2::class)
        fun eCPublicKey(value: Any?): ECPublicKey {
            // A map is read as JWK fields directly; anything else is turned to text and parsed
            // first, with null giving an empty string.
            val jwk: zg.b_2 = if (value is Map<*, *>) {
                @Suppress("UNCHECKED_CAST")
                zg.b_2.h(value as Map<String, Any?>)
            } else {
                val text = value?.toString() ?: ""
                zg.b_2.h(Jg.d_2.i(-1, text))
            }
            val curve = jwk.I
            // An unknown curve yields no parameter spec and is reported as tg.g_2.
            val spec = zg.c_2.a(curve)
                ?: throw tg.g_2("Couldn't get EC parameter spec for curve $curve")
            val point = ECPoint(jwk.J.b(), jwk.K.b())
            val keySpec = ECPublicKeySpec(point, spec)
            // Both key factory failures are rethrown as tg.g_2, so callers deal with that type
            // alongside ParseException.
            return try {
                KeyFactory.getInstance("EC").generatePublic(keySpec) as ECPublicKey
            } catch (e: NoSuchAlgorithmException) {
                throw tg.g_2(e.message, e)
            } catch (e: InvalidKeySpecException) {
                throw tg.g_2(e.message, e)
            }
        }
    }

    fun setInAppFlag(k: String, v: Boolean) {
        val app = target as j6.g_2
        // app.a() is called before the a field is read as the Application; mode 0 is
        // Context.MODE_PRIVATE, and apply writes in the background.
        app.a()
        val edit = (app.a as Application)
            .getSharedPreferences("com.google.firebase.inappmessaging", 0)
            .edit()
        edit.putBoolean(k, v)
        edit.apply()
    }

    fun reportCancel(reason: oi.e_2) {
        val scanActivity = target as CardScanActivity
        // A null c0 throws the same exception Kotlin gives for reading an uninitialised lateinit.
        val reporter = scanActivity.c0
            ?: throw UninitializedPropertyAccessException("lateinit property cardScanEventsReporter has not been initialized")
        val commonProperties = ai.t_2.a((reporter.c as hh.a_2).a())
        // Only the four known reasons map to a label; any other reason throws Gj.p_2 before
        // anything is reported or a result is set.
        val cancellationReason = when (reason) {
            oi.a_2.a -> "back"
            oi.b_2.a -> "camera_permission_denied"
            oi.c_2.a -> "closed"
            oi.d_2.a -> "user_cannot_scan"
            else -> throw Gj.p_2(0)
        }
        reporter.b("cardscan_cancel", kotlin.collections.P_2.j(commonProperties, kotlin.collections.O_2.b(Pair("cancellation_reason", cancellationReason))))
        val result =
            Intent()
                .putExtra("result", ai.l(reason))
        // Result code 0 is Activity.RESULT_CANCELED, and the extra carries ai.l(reason).
        scanActivity.setResult(0, result)
    }

    fun logEvent(type: Int, eventName: String, newState: List<Any?>, n: Boolean, k: Boolean) {
        val table = target as e5.j0_2
        // type is mapped through W.c_2.c and e5.m0_2.a to a group; groups 2 and 3 are split first
        // by n and then by k, and any unlisted group uses G.
        var eventStats = when (e5.m0_2.a[W.c_2.c(type)]) {
            1 -> table.zzj().H
            2 -> if (n) {
                table.zzj().v
            } else {
                if (!k) {
                    table.zzj().w
                } else {
                    table.zzj().i
                }
            }
            3 -> if (n) {
                table.zzj().E
            } else {
                if (!k) {
                    table.zzj().F
                } else {
                    table.zzj().D
                }
            }
            4 -> table.zzj().I
            else -> table.zzj().G
        }
        // The value count picks the overload: one to three values are passed on, while zero or
        // more than three call c with the name only and drop the values. For example, two values
        // go to a(v0, v1, eventName).
        when (newState.size) {
            1 -> eventStats.b(newState[0], eventName)
            2 -> eventStats.a(newState[0], newState[1], eventName)
            3 -> eventStats.d(eventName, newState[0], newState[1], newState[2])
            else -> eventStats.c(eventName)
        }
    }

    override fun a(): Any? {
        val storage = target as Ai.o_2
        return Y2.h_2(storage.c as Y2.k, storage.d as Ob.a_2)
    }

    override fun b(choices: List<*>) {
        val owner = target as DriverMainDispatcher
        owner.postWithValue(DriverMainEvent.NOTIFY_CANCELLATION_REASON_CHOICE, choices)
    }

    override fun c(type: String?, path: String?, data: Bundle?) {
        val listener = target as J0_2
        // Only a null or empty type is allowed; the bundle is then forwarded as an _err event with
        // origin auto and the current wall-clock time.
        if (!TextUtils.isEmpty(type)) {
            throw IllegalStateException("Unexpected call on client side")
        }
        listener.T(
            "auto",
            "_err",
            data,
            true,
            true,
            System.currentTimeMillis(),
        )
    }

    override fun d(key: String): String? {
        // A key absent from the map returns null instead of throwing.
        val parameterKey = (target as B7.h_2).b()[key] as C7.r_2?
        return parameterKey?.d()
    }

    override fun e(): Long {
        val poller = target as U.t_2
        return poller.c
    }

    override fun f() {
        // The widget is held weakly, so once it has been collected this call does nothing.
        val widget = (target as WeakReference<*>).get() as Widget?
        widget?.onLoadFailed()
    }

    override fun g() {
        val owner = target as DriverMainDispatcher
        owner.post(DriverMainEvent.NOTIFY_CANCELLATION_ERROR)
    }

    override fun h(name: String, value: String) {
        val metric = target as Trace
        metric.putAttribute(name, value)
    }

    override fun i() {
        val owner = target as DriverMainDispatcher
        owner.post(DriverMainEvent.NOTIFY_CANCELLATION_REASON_CUSTOM)
    }

    override fun j() {
        val owner = target as DriverMainDispatcher
        owner.post(DriverMainEvent.NOTIFY_MANY_CANCELLATIONS)
    }

    override fun k(name: String) {
        val metric = target as Trace
        // Each call adds exactly 1 to the named counter.
        metric.incrementMetric(name, 1L)
    }

    override fun l(input: ByteArray): ByteArray {
        // digest(input) completes the hash and resets the digest, so each call is independent of
        // the previous one.
        return (target as MessageDigest).digest(input)
    }

    override fun m(url: String, status: Int, error: Throwable?, body: ByteArray?, headers: Map<String, Any?>?) {
        val table = target as I1_2
        table.t(url, status, error, body, headers)
    }

    override fun n(uri: Uri): W2.e_2 {
        return W2.a_2(target as ContentResolver, uri, 0)
    }

    /**
     * Kinds 19 to 21 get their own loaders, with 21 wrapping this instance; every other kind, such
     * as 24, needs a TaggedValue target.
     */
    override fun o(multiFactory: c3.v_2): c3.p_2 = when (kind) {
        19 -> c3.c_2(target as c3.z_2, 1)
        20 -> c3.b_2(
            target as Resources,
            multiFactory.a(Uri::class.java, InputStream::class.java),
        )
        21 -> app.resources2.C_2(this)
        else -> d3.a_2(target as TaggedValue)
    }

    override fun onSuccess() {
        val widget = (target as WeakReference<*>).get() as Widget?
        if (widget != null) {
            widget.isLoaded = true
        }
    }

    override fun p() {
        val owner = target as DriverMainDispatcher
        // The controller is reset before finish is requested.
        owner.controller.reset()
        owner.finish()
    }

    override fun q(array: Any?): Any? {
        // A null array yields an empty list, and any failure while reading an element is rethrown
        // as IllegalArgumentException; all elements are read before the target converts any of
        // them.
        val values = (array as pa.a_2?)
        val valuesList = ArrayList<Any?>()
        values?.let {
            try {
                var i = 0
                while (i < values.a.size) {
                    valuesList.add(values.b(i))
                    i++
                }
            } catch (e: Throwable) {
                throw IllegalArgumentException(e)
            }
        }
        val output = ArrayList<Any?>()
        for (item in valuesList) {
            output.add((target as B7.d_2).c(item as pa.c_2))
        }
        return output
    }

    override fun r(z: Boolean) {
        val owner = target as DriverMainDispatcher
        owner.postWithValue(DriverMainEvent.SET_WORKING, z)
    }

    override fun removeAttribute(name: String) {
        val metric = target as Trace
        metric.removeAttribute(name)
    }

    override fun s(name: String, l: Long) {
        val metric = target as Trace
        metric.putMetric(name, l)
    }

    override fun stop() {
        val metric = target as Trace
        metric.stop()
    }

    /** Kind 22: each update a task presenter listens to goes to it (it schedules the task). */
    override fun accept(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        (target as java.util.function.Consumer<Any?>).accept(value)
    }

    override fun t(fee: Money) {
        val owner = target as DriverMainDispatcher
        owner.postWithValue(DriverMainEvent.NOTIFY_CANCELLATION_FEE, fee)
    }

    fun touch() {
        // Only checks that the target is an X.v_2, throwing ClassCastException otherwise.
        target as X.v_2
    }

    fun getLastFetchTime(): Long = (target as B7.h_2).c().a

    fun applyZoom(scale: Float, focusX: Float, focusY: Float) {
        val coordinate = target as U3.o_2
        // Scaling applies while d() is below e, and zooming out is always applied; for example,
        // with d() at or above e, scale 1.2 is ignored but 0.8 is applied, and a() runs after each
        // applied scale.
        if (coordinate.d() < coordinate.e || scale < 1f) {
            coordinate.G.postScale(scale, scale, focusX, focusY)
            coordinate.a()
        }
    }

    fun parseAcsData(payloadJson: JSONObject): Vh.a_2 {
        val outcome: Any = try {
            // The JSON is serialised again and parsed into a map; a missing acsURL becomes the
            // text null, since Any?.toString never fails.
            val map = Jg.d_2.i(-1, payloadJson.toString())
            val input = kotlin.collections.P_2.o(map)
            Vh.a_2(
                input["acsURL"].toString(),
                eCPublicKey(input["acsEphemPubKey"]),
                eCPublicKey(input["sdkEphemPubKey"]),
            )
        } catch (e: Throwable) {
            // Any throwable, including one from key parsing, is kept as the outcome instead of
            // escaping here.
            y3.m_2.f(e)
        }
        val failure = Gj.u_2.a(outcome)
        // A failure is reported to the Sh.c_2 target with the JSON in its message, before
        // y3.m_2.J(outcome) and the final cast run.
        if (failure != null) {
            val invoker = target as Sh.c_2
            invoker.c(IllegalArgumentException("Failed to parse ACS data: $payloadJson", failure))
        }
        y3.m_2.J(outcome)
        return outcome as Vh.a_2
    }

    fun registerEventListener(eventListener: o6.e_2) {
        val j0 = target as com.google.android.gms.internal.measurement.j0_2
        // The list is searched and extended under its own lock, so two callers cannot both add the
        // same listener; a duplicate logs and returns, which releases the lock because
        // synchronized is inline.
        val measurementEventListener = synchronized(j0.e) {
            for (l in 0 until j0.e.size) {
                if (eventListener == (j0.e[l] as android.util.Pair<*, *>).first) {
                    Log.w(j0.a, "OnEventListener already registered.")
                    return
                }
            }
            val created =
                com.google.android.gms.internal.measurement.i0_2(eventListener)
            j0.e.add(android.util.Pair(eventListener, created))
            created
        }
        // With h present the listener is registered directly; each caught exception only logs and
        // falls through to the queued attempt below.
        if (j0.h != null) {
            try {
                j0.h.registerOnMeasurementEventListener(measurementEventListener)
                return
            } catch (e: RemoteException) {
                Log.w(
                    j0.a,
                    "Failed to register event listener on calling thread. Trying again on the dynamite thread.",
                )
            } catch (e: BadParcelableException) {
                Log.w(
                    j0.a,
                    "Failed to register event listener on calling thread. Trying again on the dynamite thread.",
                )
            } catch (e: IllegalArgumentException) {
                Log.w(
                    j0.a,
                    "Failed to register event listener on calling thread. Trying again on the dynamite thread.",
                )
            } catch (e: IllegalStateException) {
                Log.w(
                    j0.a,
                    "Failed to register event listener on calling thread. Trying again on the dynamite thread.",
                )
            } catch (e: NetworkOnMainThreadException) {
                Log.w(
                    j0.a,
                    "Failed to register event listener on calling thread. Trying again on the dynamite thread.",
                )
            } catch (e: NullPointerException) {
                Log.w(
                    j0.a,
                    "Failed to register event listener on calling thread. Trying again on the dynamite thread.",
                )
            } catch (e: SecurityException) {
                Log.w(
                    j0.a,
                    "Failed to register event listener on calling thread. Trying again on the dynamite thread.",
                )
            } catch (e: UnsupportedOperationException) {
                Log.w(
                    j0.a,
                    "Failed to register event listener on calling thread. Trying again on the dynamite thread.",
                )
            }
        }
        // Reached when h is null or direct registration failed; the registration is then queued
        // through j0.e as an n0_2 task.
        j0.e(com.google.android.gms.internal.measurement.n0_2(j0, measurementEventListener, 3))
    }

    override fun zza(): Any {
        // Needs a TaggedValue target whose value is an S1.n_2.
        val holder = target as TaggedValue
        return W5.i_2((holder.value as S1.n_2).a)
    }
}
