/*
 * Holds two untyped slots, primary and secondary, and implements several unrelated callback and
 * mapping interfaces whose methods each cast the slots to the types they need. Which methods work
 * depends on how the instance was built: the HTTP path expects a RequestSpec and a PhoneLocator,
 * the counter a Mutex and a LinkedHashMap, the filter parser a TypedDispatcher and a source map,
 * and the listener methods a Logger2 and a ConfigListener. Calling a method on an instance built
 * for another role fails at its first cast. Several methods do nothing but forward to the object
 * in primary or secondary.
 */
package app.bootstrap

import A.E_2
import A.J_2
import pairs.ViewHolderAction
import android.content.pm.PackageManager
import android.content.res.Resources
import androidx.cardview.widget.CardView
import app.dispatch6.TypedDispatcher
import app.phone.PhoneLocator
import app.presenter.TaggedDelegate
import app.wrapper.HttpResponse
import callbacks.Callback
import com.google.android.gms.internal.measurement.B_2
import com.google.android.gms.internal.measurement.n_2
import com.google.firebase.messaging.p_2
import commonutil.TextUtils2
import errorlog.ErrorLogger
import filters.FilterConfig
import httpclient.ClientFactory
import httpclient.RequestBuilder
import json.JsonObject
import locking.Mutex
import logging.Logger2
import loglevels.LogLevel
import numbers.NumberParser
import okhttp3.OkHttpClient
import okhttp3.internal.connection.RealCall
import requests.RequestSpec
import requests.Result
import rx.Observer
import rxdisposables.Event
import rxfunctions.ErrorMapper
import rxsingle.Holder
import scopes.ScopedKey
import sources.Source
import stacks.OrderList
import tasks.Scheduler
import throttle.scheme.ThrottlerConfigScheme
import transforms.Transform
import work.Processor
import work.WorkSpecId
import worktasks.StartWork
import java.io.IOException
import java.util.Objects
import java.util.concurrent.atomic.AtomicBoolean

class DelegatingHandler(@JvmField var primary: Any?, @JvmField var secondary: Any?) :
    ConfigListener,
    ErrorMapper, B_2, Callback, Observer {

    /**
     * Code 6 fills both slots with J_2 instances, which is what checkMultiValue reads from
     * secondary; any other code puts a HashMap in primary and an OrderList in secondary.
     */
    constructor(i: Int) : this(null, null) {
        when (i) {
            6 -> {
                primary = J_2<Any?, Any?>()
                secondary = J_2<Any?, Any?>()
            }
            else -> {
                primary = HashMap<Any, Any>()
                secondary = OrderList<Any, Any>()
            }
        }
    }

    /**
     * Pairs a Processor with the executor that enqueueWork passes each StartWork to.
     */
    constructor(processor: Processor, workTaskExecutor: p_2) : this(processor as Any, workTaskExecutor as Any)

    /**
     * Leaves both slots null, so every slot cast fails until a caller assigns them.
     */
    constructor() : this(null, null)

    /**
     * Calls n on the result of primary's m(), passing the String held in secondary and value, then
     * returns that same result.
     */
    override fun a(value: n_2): p_2 {
        val builder = (primary as p_2).m()
        builder.n(secondary as String, value)
        return builder
    }

    override fun apply(param: Any?): Result {
        // the argument is only type-checked; the request runs on a client built from the spec
        param as OkHttpClient
        // primary supplies the request and its tag; the client is built from the spec plus the
        // connection pool of the PhoneLocator in secondary.
        val requestSpec = primary as RequestSpec
        val connectionPool = (secondary as PhoneLocator).connectionPool
        val client = ClientFactory.instance.createClient(requestSpec, connectionPool.value)
        val request = RequestBuilder.build(requestSpec)

        // execute is synchronous, so the calling thread blocks until the response arrives, and
        // network failures surface as IOException.
        val response = RealCall(client, request, false).execute()

        val code = response.code
        val responseHeaders = response.headers
        // Every header name and value pair is copied into a ViewHolderAction, keeping header order
        // and repeated names.
        val headers = responseHeaders.map { pair -> ViewHolderAction(pair.first, pair.second) }

        // A response without a body leaves the body of the returned HttpResponse null.
        val body = response.body?.let { body ->
            val contentLength = body.contentLength()
            // The whole body is read into one byte array, so a declared length above Int.MAX_VALUE
            // is refused before any reading.
            if (contentLength > Int.MAX_VALUE) {
                throw IOException("Cannot buffer entire body for content length: $contentLength")
            }

            // use closes the source even when reading throws.
            val result: ByteArray = body.source().use { source -> source.readByteArray() }

            val size = result.size
            // A length of -1 means unknown and skips the check; a declared 10 with 8 bytes read
            // throws, while 10 and 10 passes.
            if (contentLength != -1L && contentLength != size.toLong()) {
                throw IOException("Content-Length ($contentLength) and stream length ($size) disagree")
            }
            result
        }

        // Pairs the spec's tag with the status code, headers and buffered body.
        return Result(
            requestSpec.tag,
            HttpResponse(code, headers, body)
        )
    }

    override fun onEvent(event: Event) {
        (primary as Observer).onEvent(event)
    }

    /**
     * Synchronized on this instance; schedules a run with delay 0 only when the LinkedHashSet in
     * primary holds entries, so an empty set triggers nothing.
     */
    @Synchronized
    fun scheduleFlush() {
        if (!(primary as LinkedHashSet<*>).isEmpty()) {
            (secondary as Scheduler).schedule(0L)
        }
    }

    /**
     * Counts calls per key under the Mutex in primary and returns the new count: the first call
     * for a key gives 1, the second 2. A null key is counted like any other.
     */
    public suspend fun incrementCount(key: Any?): Int {
        val mutex = primary as Mutex
        mutex.lock()
        try {
            val map = secondary as LinkedHashMap<Any?, Int>
            val current = map[key] ?: 0
            // put returns the old count, which equals current because the lock keeps other callers
            // out, so 1 + previous is the value just stored.
            val previous = map.put(key, current + 1) ?: 0
            return 1 + previous
        } finally {
            // Unlocking in finally releases the mutex even when a cast or put throws.
            mutex.unlock(null)
        }
    }

    /**
     * Returns null for a null object and also for an object in which none of the four settings is
     * present.
     */
    fun buildFilter(json: JsonObject?): FilterConfig? {
        if (json == null) {
            return null
        }

        val toLong1 = NumberParser.toLong(json.optValue("resolving_max_count", null))
        val toLong2 = NumberParser.toLong(json.optValue("resolved_max_count", null))
        // allowed_sources is optional; when absent the list stays null and allowedSources is left
        // unset.
        val array = json.optArray("allowed_sources")

        val list = if (array == null) {
            null
        } else {
            val sources = secondary as HashMap<Any?, Any?>
            Objects.requireNonNull(sources)

            val result = ArrayList<Source?>()
            try {
                for (i in 0 until array.items.size) {
                    val name = array.getString(i)
                    // A name missing from the source map adds null rather than failing, so the
                    // resulting set may contain null.
                    val source = sources[name]
                    result.add(source as Source?)
                }
            } catch (e: Throwable) {
                // Any failure while reading names, such as a non-string item, is rethrown as
                // IllegalArgumentException wrapping the cause.
                throw IllegalArgumentException(e)
            }
            result
        }

        val config = json.optObject("throttle_config")

        // Parsing throttle_config is left to the TypedDispatcher in primary; a null result counts
        // as an absent setting.
        val throttlerConfig = (primary as TypedDispatcher)
            .parseSchedule(config)

        // JSON with only resolved_max_count gives a config with just resolvedMaxCount set; JSON
        // with none of the four keys returns null.
        val isEmpty = TextUtils2.allNull(toLong1, toLong2, list, throttlerConfig)
        if (isEmpty) {
            return null
        }

        // Each field is assigned only when its setting is present, so absent settings keep
        // FilterConfig's own defaults.
        val config2 = FilterConfig()
        if (toLong1 != null) {
            config2.resolvingMaxCount = toLong1
        }
        if (toLong2 != null) {
            config2.resolvedMaxCount = toLong2
        }
        if (throttlerConfig != null) {
            config2.throttleConfig = throttlerConfig
        }
        if (list != null) {
            // Copying into a HashSet merges names that resolved to the same source.
            config2.allowedSources = HashSet(list)
        }
        return config2
    }

    /**
     * Scans the LinkedHashMap in secondary for the entry with the largest value and returns it as
     * (value, key), in that reversed order. Ties keep the earlier entry, because only a strictly
     * greater value replaces the candidate. An empty map makes the final !! throw
     * NullPointerException.
     */
    fun findMaxEntry(): Pair<Any?, Any?> {
        val map = secondary as LinkedHashMap<*, *>
        val iterator = map.entries.iterator()
        var maxEntry: Map.Entry<*, *>? = null
        if (iterator.hasNext()) {
            var candidate = iterator.next()
            if (iterator.hasNext()) {
                // A single-entry map skips this block and never converts its value, so only maps
                // with two or more entries need Number values.
                var maxValue = (candidate.value as Number).toInt()
                do {
                    val e = iterator.next()
                    // Values go through toInt, so a Long or Double is truncated before the
                    // comparison.
                    val value = (e.value as Number).toInt()
                    if (maxValue < value) {
                        candidate = e
                        maxValue = value
                    }
                } while (iterator.hasNext())
            }
            maxEntry = candidate
        }
        val entry = maxEntry
        var pair: Pair<Any?, Any?>? = null
        if (entry != null) {
            val value = entry.value
            val key = entry.key
            pair = Pair(value, key)
        }
        return pair!!
    }

    /**
     * Logs the exception with the Logger2 in primary before passing it on to the ConfigListener in
     * secondary.
     */
    override fun onFailure(exception: Exception?) {
        val logger = primary as Logger2
        logger.logException(exception)
        val delegate = secondary as ConfigListener
        delegate.onFailure(exception)
    }

    /**
     * Looks name up as a string resource in the package named by secondary; getIdentifier returns
     * 0 when nothing matches, and that becomes null.
     */
    fun getStringResource(name: String?): String? {
        val resources = primary as Resources
        val identifier = resources.getIdentifier(name, "string", secondary as String?)
        if (identifier == 0) {
            return null
        }
        return resources.getString(identifier)
    }

    /**
     * Decides auto-init in order: a stored auto_init value in shared preferences wins, then a
     * manifest metadata flag, then the AtomicBoolean in secondary. Each step calls ensureActive on
     * the app held by the TaggedDelegate before using its context.
     */
    fun isAutoInitEnabled(): Boolean {
        val holder = primary as TaggedDelegate
        val firebaseApp = holder.target as j6.g_2
        firebaseApp.ensureActive()
        val isPresent = firebaseApp.app.getSharedPreferences(
            "com.google.firebase.inappmessaging",
            0
        )
            .contains("auto_init")
        if (isPresent) {
            val firebaseApp2 = holder.target as j6.g_2
            firebaseApp2.ensureActive()
            val sharedPreferences = firebaseApp2.app.getSharedPreferences(
                "com.google.firebase.inappmessaging",
                0
            )
            // Checks the key again on the newly fetched preferences and defaults to true when it
            // is absent.
            return if (sharedPreferences.contains("auto_init")) {
                sharedPreferences.getBoolean("auto_init", true)
            } else {
                true
            }
        }

        val firebaseApp2 = holder.target as j6.g_2
        firebaseApp2.ensureActive()
        val context = firebaseApp2.app
        // a flag declared in the manifest takes precedence over the runtime default
        val hasManifestFlag = try {
            // A NameNotFoundException while reading metadata counts as no flag.
            context.packageManager
                ?.getApplicationInfo(context.packageName, 128)
                ?.metaData
                ?.containsKey("firebase_inapp_messaging_auto_data_collection_enabled") == true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
        if (!hasManifestFlag) {
            // With no manifest flag, the runtime value in the AtomicBoolean decides.
            return (secondary as AtomicBoolean).get()
        }

        val firebaseApp3 = holder.target as j6.g_2
        firebaseApp3.ensureActive()
        val context1 = firebaseApp3.app
        try {
            val applicationInfo2 = context1.packageManager?.getApplicationInfo(
                context1.packageName,
                128
            )
            if (applicationInfo2 != null) {
                val metaData = applicationInfo2.metaData
                if (metaData != null &&
                    metaData.containsKey("firebase_inapp_messaging_auto_data_collection_enabled")
                ) {
                    return applicationInfo2.metaData.getBoolean("firebase_inapp_messaging_auto_data_collection_enabled")
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
        }
        // Reached only when the second metadata read finds no flag or throws; the result is then
        // true.
        return true
    }

    /**
     * Joins the changed keys only when debug logging is on, so the join is skipped otherwise, then
     * forwards the same set to the ConfigListener.
     */
    override fun onRealtimeUpdate(updatedKeys: HashSet<String>?) {
        val logger = primary as Logger2
        if (logger.isLoggable(LogLevel.DEBUG)) {
            val updates = TextUtils2.join(updatedKeys, ", ", Transform(5))
            logger.log("Remote config realtime updated keys: [$updates]")
        }

        val delegate = secondary as ConfigListener
        delegate.onRealtimeUpdate(updatedKeys)
    }

    /**
     * Turns an upstream error into a value: the Holder's mapper, if set, maps the error, otherwise
     * its fallback is used, and the result goes to onSuccess of the Observer in primary.
     */
    override fun onError(error: Throwable?) {
        val observer = primary as Observer
        val holder = secondary as Holder

        val source = if (holder.mapper != null) {
            try {
                holder.mapper!!.apply(error)
            } catch (exc: Throwable) {
                // A throwing mapper is reported, then the original error and the mapper's error
                // are both passed to dj.b_2 and its result is sent to onError; the return keeps
                // onSuccess from running.
                ErrorLogger.report(exc)
                observer.onError(dj.b_2(error, exc))
                return
            }
        } else {
            holder.fallback
        }

        // A null mapped value or fallback is delivered as an error, and the NullPointerException
        // keeps the original error as its cause.
        if (source == null) {
            val npe = NullPointerException("Value supplied was null")
            npe.initCause(error)
            observer.onError(npe)
            return
        }

        observer.onSuccess(source)
    }

    override fun onSuccess(value: Any?) {
        (primary as Observer).onSuccess(value)
    }

    /**
     * Delegates to buildFilter, so an argument that is not a JsonObject throws ClassCastException.
     */
    override fun convert(value: Any?): Any? {
        return buildFilter(value as JsonObject?)
    }

    /**
     * Stores the four arguments in d on the CardView in secondary, then calls CardView.a with each
     * side of c increased by the matching argument, so c.left 4 and left 2 gives 6.
     */
    fun setPaddings(left: Int, top: Int, right: Int, bottom: Int) {
        val cardView: CardView = secondary as CardView
        cardView.d.set(left, top, right, bottom)
        val padding = cardView.c
        CardView.a(
            cardView, padding.left + left, padding.top + top, padding.right + right, padding.bottom + bottom
        )
    }

    /**
     * Wraps the id and systemId in a StartWork for the Processor in primary and hands it to a() of
     * the object in secondary.
     */
    fun enqueueWork(workSpecId: WorkSpecId, systemId: Int) {
        val processor = primary as Processor
        val spawnWork = StartWork(processor, workSpecId, false, systemId)

        (secondary as p_2).a(spawnWork)
    }

    /**
     * Looks key up through g on the J_2 in secondary; a null result or a non-positive count
     * returns normally, and every other case ends in an exception.
     */
    fun checkMultiValue(key: ScopedKey?) {
        val map = secondary as J_2<Any?, Any?>
        val values = map.g(key)
        if (values == null) {
            return
        }
        if (values !is E_2<*>) {
            throw ClassCastException()
        }
        val elements = values.a
        val size = values.b
        if (size <= 0) {
            return
        }
        if (elements[0] == null) {
            throw NullPointerException(
                "null cannot be cast to non-null type V of androidx.compose.runtime.collection.MultiValueMap"
            )
        }
        throw ClassCastException()
    }
}
