/*
 * Packs many unrelated behaviours into one class. Each constructor sets kind and fills primary and
 * secondary with the objects that one behaviour reads, and every method casts those two fields to
 * the types it expects. Calling a method on an instance whose constructor stored other types fails
 * with a ClassCastException or NullPointerException, so each method must be paired with its
 * matching constructor. Kind 11 keeps an ordered list of bucket names beside a map from bucket to
 * entries. Kind 14 keeps a clock and an optional rate tracker, kind 2 guards a delegate with a
 * private lock object, and toString formats only kind 13.
 */
package app.core

import com.google.android.gms.internal.measurement.B_2
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.p_2
import app.flow.D_2
import app.flow.I_2
import app.flow.S_2
import java.util.Objects
import java.util.concurrent.ConcurrentHashMap

/**
 * Holds two values whose meaning depends on [kind]; each kind uses only the members that fit it.
 */
class ServiceAdapter : ej.h_2, Wg.d_2, OnCompleteListener<Any?>, B_2, fa.a_2, bj.v_2 {
    /**
     * Fixed at construction; toString and the single-int constructor branch on it, and every other
     * method relies on the caller having used the matching constructor.
     */
    @JvmField
    val kind: Int

    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    constructor(kind: Int, primary: Any?, secondary: Any?) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Works on what m() returns for primary rather than on primary itself. It passes the key from
     * secondary and the event to that copy's n method, then marks the key TRUE in the copy's d map
     * before returning the copy.
     */
    override fun a(event: com.google.android.gms.internal.measurement.n_2): p_2 {
        val copy = (primary as p_2).m()
        val key = secondary as String
        copy.n(key, event)
        (copy.d as HashMap<Any?, Any?>)[key] = java.lang.Boolean.TRUE
        return copy
    }

    /**
     * The flag is true only when secondary equals Y8.a_2.REQUIRED, so a null secondary gives
     * false; the result is what y3.m_2.E returns for a pj.d_2 built over the Uc.i_2 source with 0.
     */
    override fun apply(o: Any?): Any? {
        val accounts = o as Vc.a_2
        val target = primary as Uc.j_2?
        val required = secondary as Y8.a_2? == Y8.a_2.REQUIRED
        val source = Uc.i_2(accounts, required, target)
        val single = y3.m_2.E(pj.d_2(source, 0))
        return single
    }

    override fun b(disposable: cj.c_2) {
        (primary as bj.v_2).b(disposable)
    }

    /**
     * Without a tracker it returns 0. Otherwise it takes the counter's current value as this
     * event's sequence, advances the counter by one, and hands the current time and that sequence
     * to every rule. For example, a counter at 41 yields 41 and leaves 42.
     */
    fun recordEvent(): Long {
        val tracker = secondary as Me.l?
        if (tracker != null) {
            primary as O6.e_2
            val currentTimeMillis = System.currentTimeMillis()
            val counter = tracker.b as J9.a_2
            val sequence = counter.a
            counter.a = 1L + sequence
            val rules = tracker.c as Array<ia.b_2>
            for (rule in rules) {
                rule.a(currentTimeMillis, sequence)
            }
            return sequence
        }
        return 0L
    }

    override fun d(): D_2 {
        return secondary as D_2
    }

    /**
     * Appends a name=value entry to the list that toString joins. The value goes through
     * String.valueOf, so null becomes the text null; for example, add(3, "size") stores size=3.
     * The builder is pre-sized to name length + 1 + text length.
     */
    fun add(value: Any?, name: String) {
        val length = name.length
        val text = java.lang.String.valueOf(value)
        val length1 = text.length
        val entry = StringBuilder(length + 1 + length1).append(name).append("=").append(text).toString()
        (primary as ArrayList<String>).add(entry)
    }

    /**
     * Returns 0 when there is no tracker or when the tracker's a field is true. Otherwise it asks
     * each rule for a value at the current time and returns the largest, but returns -1 if any
     * rule gave a negative value. For example, 200 and 50 give 200, while 200 and -5 give -1.
     */
    fun delayUntilAllowed(): Long {
        val tracker = secondary as Me.l?
        if (tracker != null) {
            primary as O6.e_2
            val currentTimeMillis = System.currentTimeMillis()
            val delays = tracker.d as LongArray
            var delay: Long
            if (tracker.a) {
                delay = 0L
            } else {
                val length = delays.size
                for (i in 0 until length) {
                    delays[i] = (tracker.c as Array<ia.b_2>)[i].c(currentTimeMillis)
                }
                // Seeds both the maximum and the minimum with the first entry, so the loop below
                // starts at index 1.
                var smallest = delays[0]
                delay = smallest
                for (i in 1 until length) {
                    delay = Math.max(delays[i], delay)
                    smallest = Math.min(delays[i], smallest)
                }
                if (smallest < 0L) {
                    delay = -1L
                }
            }
            if (delay < 0L) {
                return -1L
            }
            return delay
        }
        return 0L
    }

    /**
     * Reads the delegate while holding the lock object in secondary. contains, tokenFor and both
     * remove overloads share that lock, so their delegate calls through this adapter never
     * overlap.
     */
    fun contains(id: N2.j_2): Boolean {
        val containsKey: Boolean
        synchronized(secondary!!) {
            val tokens = primary as F2.l
            containsKey = tokens.a.containsKey(id)
        }
        return containsKey
    }

    /**
     * Returns null for a null config or when Ta.a_2.a returns true for the two-element array of
     * picker and resolver results. Otherwise it builds an fb.a_2 whose b and c hold those results,
     * each left null when its lookup gave null.
     */
    fun parse(config: pa.c_2?): fb.a_2? {
        if (config == null) {
            return null
        }
        val parts = arrayOfNulls<Any>(2)
        val picker = (primary as com.google.android.material.datepicker.h_2).o(config.k("picker"))
        parts[0] = picker
        val resolver = (secondary as W8.s_2).e(config.k("resolver"))
        parts[1] = resolver
        if (Ta.a_2.a(parts)) {
            return null
        }
        val result = fb.a_2()
        result.b = null
        result.c = null
        if (picker != null) {
            result.b = picker
        }
        if (resolver != null) {
            result.c = resolver
        }
        return result
    }

    /**
     * Ignores the continuation and answers the query directly from primary.
     */
    override fun i(query: Wg.e_2, continuation: Jj.d_2): Any? {
        return (primary as Wg.n_2).a(query)
    }

    /**
     * Registers the bucket name once, in first-use order, and creates its entry list on first
     * request. The returned list is the one stored in the map, so callers add entries to it
     * directly. Synchronized on this adapter, like matchingClasses.
     */
    @Synchronized
    fun entriesFor(bucket: String): MutableList<Any?> {
        if (!(primary as ArrayList<String>).contains(bucket)) {
            (primary as ArrayList<String>).add(bucket)
        }
        var list = (secondary as HashMap<String, MutableList<Any?>>)[bucket]
        if (list == null) {
            list = ArrayList()
            (secondary as HashMap<String, MutableList<Any?>>)[bucket] = list
        }
        return list
    }

    /**
     * Walks buckets in registration order, skipping names with no list. It collects an entry's b
     * class when entry.a is a supertype of dataClass and b is a subtype of resourceClass.
     * Duplicates are dropped, so the first bucket to yield a class fixes its position.
     */
    @Synchronized
    fun matchingClasses(dataClass: Class<*>, resourceClass: Class<*>): ArrayList<Class<*>> {
        val list = ArrayList<Class<*>>()
        val buckets = primary as ArrayList<*>
        val size = buckets.size
        var i = 0
        while (i < size) {
            val bucket = buckets[i] as String
            i++
            val entries = (secondary as HashMap<*, *>)[bucket] as List<*>? ?: continue
            for (item in entries) {
                val entry = item as n3.c_2
                if (entry.a.isAssignableFrom(dataClass) && resourceClass.isAssignableFrom(entry.b) && !list.contains(entry.b)) {
                    list.add(entry.b)
                }
            }
        }
        return list
    }

    /**
     * Takes a sequence such as recordEvent returns and passes it, with the current time, to each
     * rule's b method; it does nothing without a tracker.
     */
    fun onEventSent(sequence: Long) {
        val tracker = secondary as Me.l?
        if (tracker != null) {
            primary as O6.e_2
            val currentTimeMillis = System.currentTimeMillis()
            val rules = tracker.c as Array<ia.b_2>
            for (rule in rules) {
                rule.b(currentTimeMillis, sequence)
            }
        }
    }

    fun tokenFor(id: N2.j_2): F2.k {
        val token: F2.k
        synchronized(secondary!!) {
            token = (primary as F2.l).a(id)
        }
        return token
    }

    fun remove(workSpecId: String): List<*> {
        val list: List<*>
        synchronized(secondary!!) {
            list = (primary as F2.l).b(workSpecId)
        }
        return list
    }

    fun remove(id: N2.j_2): F2.k? {
        val token: F2.k?
        synchronized(secondary!!) {
            token = (primary as F2.l).c(id)
        }
        return token
    }

    /**
     * Ignores the task's outcome and removes the completion source in secondary from the owner's e
     * collection while holding the owner's f lock.
     */
    override fun onComplete(task: Task<Any?>) {
        val owner = primary as a6.c_2
        val source = secondary as TaskCompletionSource<*>?
        synchronized(owner.f) {
            owner.e.remove(source)
        }
    }

    override fun onError(e: Throwable) {
        (primary as bj.v_2).onError(e)
    }

    /**
     * Runs the mapper in secondary on the value, and a null result becomes a NullPointerException.
     * Any throwable from mapping goes to H3.g_2.B and then to onError instead of onSuccess, so the
     * downstream in primary gets one of the two per call.
     */
    override fun onSuccess(o: Any?) {
        val mapped: Any? = try {
            val value = (secondary as ej.h_2).apply(o)
            Objects.requireNonNull(value, "The mapper function returned a null value.")
            value
        } catch (e: Throwable) {
            H3.g_2.B(e)
            onError(e)
            return
        }
        (primary as bj.v_2).onSuccess(mapped)
    }

    override fun q(o: Any?): Any? {
        return parse(o as pa.c_2?)
    }

    /**
     * For kind 13 it prints the target's simple class name followed by the added entries in
     * braces, for example Foo{a=1, b=2}; every other kind falls back to Object's form.
     */
    override fun toString(): String {
        when (kind) {
            13 -> {
                val builder = StringBuilder(100)
                builder.append(secondary!!.javaClass.simpleName)
                builder.append('{')
                val values = primary as ArrayList<*>
                val size = values.size
                for (i in 0 until size) {
                    builder.append(values[i] as String)
                    if (i < size - 1) {
                        builder.append(", ")
                    }
                }
                return builder.append('}').toString()
            }
            else -> return super.toString()
        }
    }

    /**
     * Kind 13 passes target to u4.B_2.i before storing it, and the entry list starts empty.
     */
    constructor(target: Any?) {
        kind = 13
        u4.B_2.i(target)
        secondary = target
        primary = ArrayList<String>()
    }

    /**
     * Kind 10 leaves both fields null and kind 11 prepares the bucket list and map. Any other kind
     * pairs a Wg.n_2 with a D_2 built over a state starting at FALSE.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            10 -> {
            }
            11 -> {
                primary = ArrayList<String>()
                secondary = HashMap<String, MutableList<Any?>>()
            }
            else -> {
                val accountRanges = Wg.n_2()
                primary = accountRanges
                val loading: S_2 = I_2.b(java.lang.Boolean.FALSE)
                secondary = D_2(loading)
            }
        }
    }

    /**
     * Builds the kind 14 rate state. When config is null, or when b and c are both null and
     * Ta.a_2.o holds for d, no tracker is made, and recordEvent and delayUntilAllowed then return
     * 0. Otherwise the rules, an optional counter seeded from config.b and an optional period
     * limit are combined into an ha.c_2.
     */
    constructor(config: ja.c_2?, clock: O6.e_2?) {
        kind = 14
        var tracker: Me.l? = null
        val limits: ha.c_2?
        if (config == null || config.b == null && config.c == null && Ta.a_2.o(config.d)) {
            limits = null
        } else {
            val rules = ArrayList<Any?>()
            val initial = config.b
            val counter: J9.a_2?
            if (initial != null) {
                val longValue: Long = initial
                counter = J9.a_2(0)
                counter.a = longValue
            } else {
                counter = null
            }
            if (Ta.a_2.q(config.d)) {
                for (rule in config.d as List<ja.a_2>) {
                    val start = rule.b
                    val end = rule.c
                    val count = rule.d
                    rules.add(ha.a_2(count, start, end))
                }
            }
            val period = config.c
            val limit: ha.b_2?
            if (period != null) {
                val start = period.b
                val end = period.c
                // A period whose start equals its end goes to C7.q_2; otherwise the range is
                // wrapped in ha.d_2 and passed to B6.a_2 with the count and 7.
                if (start == end) {
                    val count = period.d
                    limit = C7.q_2(count, start)
                } else {
                    val range = ha.d_2(start, end)
                    val count = config.c.d
                    limit = B6.a_2(range, count, 7)
                }
            } else {
                limit = null
            }
            // An empty rule list is passed on as null rather than as an empty list.
            limits = ha.c_2(if (rules.isEmpty()) null else rules, counter, limit)
        }
        primary = clock
        if (limits != null) {
            tracker = Me.l()
            val list = y3.g_2.m(limits)
            tracker.a = Ta.a_2.o(list)
            // recordEvent reads and advances this object's a field as the sequence counter.
            tracker.b = J9.a_2()
            tracker.c = list.toArray(arrayOfNulls<ia.b_2>(0))
            // One slot per rule; delayUntilAllowed overwrites these slots on each call instead of
            // allocating a new array.
            tracker.d = LongArray(list.size)
        }
        secondary = tracker
    }

    constructor(source: Lb.g_2?) {
        kind = 0
        primary = F8.f_2.g(ServiceAdapter::class.java)
        secondary = source
    }

    constructor(owner: Cg.e_2?, first: O7.a_2?, second: O7.b_2?) {
        kind = 4
        val registry = N2.r_2(4)
        val holder = N2.i_2(0)
        holder.a = first
        holder.b = second
        holder.c = registry
        holder.d = ConcurrentHashMap<Any?, Any?>()
        primary = owner
        secondary = holder
    }

    constructor(owner: h0.a_2?, callback: Function1<*, *>?, state: f0.c_2?) {
        kind = 3
        primary = callback
        secondary = state
    }

    /**
     * Kind 2: the fresh object in secondary is the lock that every delegate call through this
     * adapter holds.
     */
    constructor(delegate: F2.l) {
        kind = 2
        primary = delegate
        secondary = Any()
    }

    /**
     * Kind 1 stores resolverSource in secondary and pickerSource in primary, the reverse of the
     * argument order.
     */
    constructor(resolverSource: W8.s_2?, pickerSource: Uc.c_2?) {
        kind = 1
        secondary = resolverSource
        primary = pickerSource
    }
}
