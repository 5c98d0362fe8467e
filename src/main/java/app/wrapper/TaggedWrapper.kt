/*
 * Lets one object act as many small callbacks and factories, with kind fixed at construction to
 * decide what the value field holds and which overridden method uses it. The constructors pair a
 * kind with a value: a latch that the three task listeners count down, an app metadata bundle, a
 * memory cache, a decay spec, a file-backed store, a JSON encoder config or a list state. Each
 * method casts value to the type that its role expects. It only works when the object was built
 * with the matching constructor or kind; a mismatch fails at the cast. toString and createInstance
 * switch on kind themselves, while the other methods rely on the caller to pick the right object.
 */
package app.wrapper

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.BaseBundle
import android.os.Bundle
import android.view.GestureDetector
import android.view.View

import androidx.drawerlayout.widget.DrawerLayout

import app.animation.AnimationSpec
import app.animation.AnimationSpecs
import app.animation.DecaySpec
import app.cache.CacheLog
import app.cache.MemoryCache
import app.checks.CheckResultHandler
import app.common.TraceCounters
import app.components.ValueSource
import app.construction.InstanceFactory
import app.coroutines.Resumption
import app.datastore.FileBackedStore
import app.datastore.StoreDelegate
import app.delivery.DefaultEventTransportFactory
import app.emulator.EmulatorCheck
import app.encoding.JsonEncoderConfig
import app.encoding.JsonValueWriter
import app.errors.ConstructionException
import app.events.Callback
import app.flow.DataStream
import app.handlers.RequestLambda
import app.inapp.ImpressionTimerListener
import app.inapp.InAppLog
import app.lambdas.KindedLambda
import app.lazylist.LayoutResult
import app.lazylist.ListState
import app.location.LocationUpdatesHandler
import app.logging.AppLog
import app.messaging.MessageController
import app.naming.ClassNames
import app.prefetch.EmptyPrefetchHandle
import app.prefetch.PostingPrefetchExecutor
import app.prefetch.PrefetchExecutor
import app.prefetch.PrefetchHandle
import app.prefetch.PrefetchRequest
import app.prefetch.QueuedRequest
import app.providers.ServiceComponent
import app.reflection.ReflectionHelper
import app.schedule.ScheduleCallback
import app.session.SessionEvent
import app.snapshot.Snapshots
import app.timers.TimerCallback
import app.transformers.KindedTransformer
import app.transport.EventPriority
import app.transport.EventTransportFactory
import app.transport.PayloadEncoding
import app.transport.TransportEvent
import app.units.PackedConstraints
import app.updates.UpdateTransform
import app.views.ViewCommand

import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener

import java.io.IOException
import java.io.StringWriter
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.EnumSet
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

// One object for many small callbacks: [kind] picks the role that [value] plays.
class TaggedWrapper : di.ServiceHolder, OnSuccessListener<Any?>, OnFailureListener, OnCanceledListener, InstanceFactory,
    AnimationSpecs, CheckResultHandler, com.google.android.gms.common.api.internal.l, StoreDelegate, Callback,
    ViewCommand, ImpressionTimerListener, app.provision.ServiceProvider {
    /**
     * Fixed at construction; it decides which type value must have.
     */
    val kind: Int
    /**
     * Public and mutable, so code outside this class can replace the value after construction.
     */
    @JvmField var value: Any? = null
    constructor(value: Any?, kind: Int) {
        this.kind = kind
        this.value = value
    }
    constructor(stripeRepository: ServiceComponent) {
        kind = 8
        value = stripeRepository
    }

    constructor(context: Context, kind: Int) {
        this.kind = kind
        // Kind 21 builds a memory cache. Every other kind loads this package's metadata bundle,
        // and getApplicationInfo throws NameNotFoundException if the package cannot be found.
        when (kind) {
            21 -> {
                CacheLog.buffer // read only so that its class is initialized
                val mgr = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                // The large-heap memory class is used only when the application declares a large
                // heap.
                val heap = if ((context.applicationInfo.flags and ApplicationInfo.FLAG_LARGE_HEAP) != 0) mgr.largeMemoryClass else mgr.memoryClass
                // The cache size is one seventh of the heap. For a memory class of 256, that is
                // 256 × 1048576 / 7 = 38347922 bytes.
                value = MemoryCache((heap * 1048576L / 7L).toInt(), 0) // 2^20 bytes in an MB.
            }
            else -> {
                val appInfo: ApplicationInfo =
                    context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA)
                // A missing metadata bundle becomes the shared empty bundle, so later lookups
                // never see null.
                value = appInfo.metaData ?: Bundle.EMPTY
            }
        }
    }

    constructor(produceNewData: (Any?) -> Any?) {
        kind = 18
        this.value = produceNewData
    }

    /**
     * The entries become a flat array with kind 0, which toString reads as alternating names and
     * values.
     */
    constructor(source: Settings2): this(source.entries.toTypedArray<String?>(), 0) {}
    /**
     * Kind 9 is the role in which publishSessionEvent reads a transport factory from this source.
     */
    constructor(transportFactoryProvider: ValueSource): this(transportFactoryProvider, 9) {}
    constructor(context: Context, listener: GestureDetector.OnGestureListener) {
        kind = 5
        value = GestureDetector(context, listener, null)
    }

    constructor(delegate: FileBackedStore) {
        kind = 22
        this.value = delegate
    }

    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            // For the other kinds, the latch starts at 1, so a single success, failure or cancel
            // callback releases any waiter. Later countDown calls on a latch already at zero have
            // no effect.
            12 -> value = KindedLambda(9)
            19 -> value = null
            else -> value = CountDownLatch(1)
        }
    }

    constructor(factor: Float) {
        kind = 4
        value = DecaySpec(factor, 0.01f)
    }


    override fun toString(): String {
        when (kind) {
            0 -> {
                val builder = StringBuilder()
                val array = this.value as Array<String?>
                var i = 0
                // Elements are read in pairs, so an odd-length array drops its last element. For
                // example, ["a","1","b","2"] gives "a: 1\nb: 2\n", and a null element is appended
                // as "null".
                val size: Int = array.size / 2
                while (i < size) {
                    builder.append(array[2 * i]).append(": ").append(array[2 * i + 1]).append("\n")
                    i++
                }
                return builder.toString()
            }
            else -> return  super.toString()
        }
    }

    override fun f(listener: Any?) {
        val handler = listener as LocationUpdatesHandler
        val availability = value as LocationAvailability
        // The message is logged only when d is 1000 or more; smaller values return silently.
        if (availability.d < 1000) return
        handler.client.logger.info("FusedLocationProviderClient onLocationAvailability: " + " location unavailable")
    }

    override fun accept(result: Any?) {
        val isEmulator = result as Boolean
        val checker = value as EmulatorCheck
        val checkerName = ClassNames.simpleName(checker)
        AppLog.logger.info("Emulator checker " + checkerName + " returned " + isEmulator)
    }

    override fun onCanceled() {
        (this.value as CountDownLatch).countDown()
    }

    override fun onFailure(exception: Exception) {
        (this.value as CountDownLatch).countDown()
    }

    override fun onSuccess(result: Any?) {
        (this.value as CountDownLatch).countDown()
    }

    override fun data(): DataStream {
        return (this.value as FileBackedStore).data
    }

    override fun onFinish() {
        val controller = this.value as MessageController
        if (controller.display.message != null && controller.display.listener != null) {
            // The callback runs only when the display has both a message and a listener; otherwise
            // the timer finish is ignored.
            val text = "Impression timer onFinish for: " + (controller.display.message.details.id as String)
            InAppLog.debug(text)
            val callback: TimerCallback = controller.display.listener as TimerCallback
            callback.onTimerFinished()
        }
    }

    override fun perform(view: View): Boolean {
        val v = this.value as DrawerLayout

        // Returns true only when both checks pass and b has been called on the view; either
        // failing check leaves the drawer untouched.
        if (!DrawerLayout.j(view)) {
            return false
        }
        if (v.f(view) == 2) {
            return false
        }
        v.b(view)
        return true
    }

    fun toJson(o: Any?): String {
        val writer = StringWriter()
        try {
            val config = this.value as JsonEncoderConfig
            // The encoder is rebuilt from the stored config on every call, so no writer state
            // carries over between calls.
            val valueWriter = JsonValueWriter(writer, config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNullValues)
            valueWriter.write(o)
            // finish and flush must run before the StringWriter is read; otherwise buffered output
            // would be missing from the result.
            valueWriter.finish()
            valueWriter.jsonWriter.flush()
        } catch (_: IOException) { }
        return writer.toString()
    }

    fun sessionsEnabled(): Boolean? {
        val bundle: BaseBundle = value as Bundle
        // Returns null when the key is absent, which keeps "not configured" separate from an
        // explicit false.
        if (bundle.containsKey("firebase_sessions_enabled")) {
            return bundle.getBoolean("firebase_sessions_enabled")
        }
        return null
    }

    override fun update(transform: Function2<*, *, *>, resumption: Resumption): Any? {
        // The transform is wrapped before being passed to the store; the resumption is passed
        // straight through.
        return (value as FileBackedStore).update(UpdateTransform(transform, null, 0), resumption)
    }

    override fun get(index: Int): AnimationSpec {
        // The index is ignored, so every index returns the same decay spec. This requires the
        // object to have been built with the float constructor.
        return this.value as DecaySpec
    }

    suspend fun fetchSuspend(key: String, endpoint: String): Result<*> {
        val repository = this.value as ServiceComponent
        val request = RequestLambda(6, key, null)
        return repository.request(endpoint, request, kotlin.collections.H_2.a)
    }

    override fun createInstance(): Any? {
        when (kind) {
            2 -> {
                val ctorParamType = this.value as Type
                // The stored type must be parameterized, and its first argument must be a concrete
                // class; anything else throws ConstructionException. For example,
                // EnumSet<TimeUnit> yields an empty EnumSet of TimeUnit.
                if (ctorParamType !is ParameterizedType) {
                    throw ConstructionException("Invalid EnumSet type: $ctorParamType", 0, 0.toByte())
                }
                val elementType: Type = ctorParamType.actualTypeArguments[0]
                if (elementType !is Class<*>) {
                    throw ConstructionException("Invalid EnumSet type: $ctorParamType", 0, 0.toByte())
                }
                // Any enum class is accepted at runtime; the type argument only satisfies the compiler.
                @Suppress("UNCHECKED_CAST")
                return EnumSet.noneOf(elementType as Class<TimeUnit>)
            }
            else -> {
                val ctor: Constructor<*> = this.value as Constructor<*>
                try {
                    // Only a no-argument constructor call is made; each reflective failure is
                    // rethrown as a RuntimeException that names the constructor.
                    return ctor.newInstance()
                } catch (e: InstantiationException) {
                    throw RuntimeException("Failed to invoke constructor '" + ReflectionHelper.describe(ctor) + "' with no args", e)
                } catch (e: InvocationTargetException) {
                    // The cause is unwrapped so that the exception thrown by the constructor
                    // itself becomes the chained cause.
                    throw RuntimeException("Failed to invoke constructor '" + ReflectionHelper.describe(ctor) + "' with no args", e.cause)
                } catch (e: IllegalAccessException) {
                    ReflectionHelper.shared // read only so that its class is initialized
                    throw RuntimeException(
                        "Unexpected IllegalAccessException occurred (Gson 2.11.0)."
                                + " Certain ReflectionAccessFilter features require Java >= 9"
                                + " to work correctly. If you are not using ReflectionAccessFilter,"
                                + " report this to the Gson maintainers.",
                        e
                    )
                }
            }
        }
    }

    fun publishSessionEvent(sessionEvent: SessionEvent) {
        // Needs the ValueSource set up by the kind 9 constructor. The factory is fetched on every
        // publish rather than kept.
        val transportFactory = (value as ValueSource).get() as EventTransportFactory
        val s = "json"
        val encoding = PayloadEncoding(s)
        // The transformer wraps this same object under kind 23, so the event is encoded through
        // this wrapper.
        val transformer = KindedTransformer(this, 23)
        (transportFactory as DefaultEventTransportFactory).transportFor("FIREBASE_APPQUALITY_SESSION", encoding, transformer)
            .schedule(TransportEvent(sessionEvent, EventPriority.DEFAULT, null), ScheduleCallback(26))
    }

    companion object {
        @JvmStatic
        fun schedulePrefetch(wrapper: TaggedWrapper, index: Int): PrefetchHandle {
            val listState = wrapper.value as ListState
            // Read the layout result without recording the read in the current snapshot.
            val snapshot = Snapshots.current()
            val readObserver = snapshot?.readObserver()
            // The unobserved read is undone in the finally block, so the snapshot's observer is
            // restored even if reading the layout result throws.
            val previous = Snapshots.enterUnobserved(snapshot)
            val state = try {
                listState.layoutResult.value as LayoutResult
            } finally {
                Snapshots.restore(snapshot, previous, readObserver)
            }
            val prefetch = listState.prefetchState
            val threshold = state.childConstraints
            val hasNext = listState.highPriority
            // The lambda captures the index and the layout result read above.
            val result = KindedLambda(index, state)

            val store = prefetch.scheduler
            // With no scheduler, nothing is queued, and the shared empty handle is returned.
            if (store != null) {
                val mainScope = prefetch.metrics
                val lifecycle = store.executor as PrefetchExecutor
                // A posting executor queues the request and runs it from the view's message queue.
                // Any other executor receives the request immediately through execute.
                val atEnd = (lifecycle is PostingPrefetchExecutor)
                val computation = PrefetchRequest(store, index, mainScope, result)
                computation.constraints = PackedConstraints(threshold)
                if (atEnd) {
                    val queueExecutor = lifecycle as PostingPrefetchExecutor
                    if (hasNext) {
                        // High-priority requests are queued with 1 and the rest with 0. While
                        // posted is true, further requests only join the queue, and the executor
                        // is not posted to the view again.
                        queueExecutor.queue.add(QueuedRequest(1 , computation))
                        if (!queueExecutor.posted) {
                            queueExecutor.posted = true
                            queueExecutor.view.post(queueExecutor)
                        }
                    } else {
                        queueExecutor.queue.add(QueuedRequest(0 , computation))
                        if (!queueExecutor.posted) {
                            queueExecutor.posted = true
                            queueExecutor.view.post(queueExecutor)
                        }
                    }
                } else {
                    lifecycle.execute(computation)
                }
                // The prefetched index is recorded as a trace counter only when a request was
                // actually scheduled.
                TraceCounters.setCounter("compose:lazy:schedule_prefetch:index", index)
                return computation
            } else {
                return EmptyPrefetchHandle.instance
            }
        }
    }
}
