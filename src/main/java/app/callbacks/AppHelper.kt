/*
 * Acts as a multi-role callback whose behaviour depends on which constructor filled its three
 * untyped slots: each interface method casts first, second and third to the types that role
 * expects. In the sectioned-list role, range updates copy key/value entries from a source list
 * into Section objects inside a Wrapper's payload and report the affected rows to a
 * SectionChangeListener. In the image role, a StreamRewinder, a BufferPool and a parser list let
 * header reads and bitmap decoding each rewind the same stream. Other roles relay terminal signals
 * once through an AtomicBoolean, block briefly on a latch while an analytics event is logged, and
 * build E.164 or international phone strings.
 */
package app.callbacks

import analytics.EventLogger
import analytics.EventReceiver
import app.analytics.AppEventHandler
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Log
import android.view.Choreographer
import checks.Require
import choreo.FrameCallbackAdapter
import com.bumptech.glide.load.ImageHeaderParser
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import commonutil.KeyValueEntry
import commonutil.TextUtils2
import core.BufferPool
import core.RangeUpdateCallback
import disposables.Subscription
import disposables.SubscriptionSet
import frames.FrameCallbackTarget
import helpers.ImageHeaders
import hooks.ObservableValue
import imagedecode.DecodableImage
import imagedecode.RewindableInputStream
import inject.InstanceFactory
import java.io.IOException
import java.io.InputStream
import java.util.LinkedList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Future
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import listmodel.RangeChange
import listmodel.SectionHeader
import logging.CrashLogger
import app.phone.PhoneDialer
import phone.PhoneUtilProvider
import app.phone.RegionPhoneCode
import phonenumber.ParsedPhoneNumber
import app.ContextHolder
import app.presenter.TaggedAdapter
import reactive.CompletionObserver
import rewind.StreamRewinder
import runtime.RuntimeClient
import runtime.RuntimeConfig
import runtime.RuntimeModule
import scheduling.PendingTaskRegistry
import sections.Section
import sections.SectionChangeListener
import app.internal.Wrapper

class AppHelper : RangeUpdateCallback, InstanceFactory, DecodableImage, CompletionObserver, OnCompleteListener<Any?>,
    EventLogger, EventReceiver {
    /**
     * Every method casts these slots to fixed types, so calling a method on an instance built for
     * a different role throws ClassCastException.
     */
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null
    @JvmField var third: Any? = null
    /** Where the app's status events are relayed to their observers. */
    @JvmField val subject = subjects.EventChannel()

    /**
     * The caller must pass objects whose types match the methods it will later call, since nothing
     * is checked here.
     */
    constructor(first: Any?, second: Any?, third: Any?) {
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Choreographer.getInstance() returns the calling thread's Choreographer and throws when that
     * thread has no Looper, so this must run on a Looper thread.
     */
    constructor(target: FrameCallbackTarget?) {
        this.first = target
        this.second = Choreographer.getInstance()
        this.third = FrameCallbackAdapter(this)
    }

    /**
     * Leaves all three slots null, so only subject is usable until the slots are assigned.
     */
    constructor()

    companion object {
        // A shared static reference that is never assigned in this class.
        @JvmField
        var instance: AppHelper? = null
    }

    /**
     * Writes each of count entries, starting at sourceStart in the source list, over the section
     * at position + j and reports all changes in one onChanged call. For example, position 2,
     * count 1, sourceStart 5, and an entry holding 3 items replace payload[2] and record
     * RangeChange(2, 0, offset, 4); the extra row is the section header.
     */
    override fun replaceRange(position: Int, count: Int, sourceStart: Int) {
        val wrapper = this.third as Wrapper
        val list = LinkedList<RangeChange>()
        for (j in 0 until count) {
            val entry = (this.first as List<*>)[sourceStart + j] as KeyValueEntry
            (wrapper.payload as ArrayList<Any?>)[position + j] = Section(entry.key as SectionHeader, entry.value as List<*>)
            val target = position + j
            // Queried only after the section at target has been replaced.
            val offset = Wrapper.groupHeaderPosition(wrapper, target)
            list.add(RangeChange(target, 0, offset, ((wrapper.payload as ArrayList<*>)[target] as Section).items.size + 1))
        }
        (this.second as SectionChangeListener).onChanged(true, list)
    }

    /**
     * Removing at the same index count times works because each removal shifts the following
     * sections down. Each section's size is read before it is removed.
     */
    override fun removeRange(position: Int, count: Int) {
        val list = LinkedList<RangeChange>()
        val wrapper = this.third as Wrapper
        // Taken once, before anything is removed, and reused for every recorded change.
        val offset = Wrapper.groupHeaderPosition(wrapper, position)
        val sections = wrapper.payload as ArrayList<*>
        for (j in 0 until count) {
            val section = sections[position] as Section
            sections.removeAt(position)
            list.add(RangeChange(position + j, 0, offset, section.items.size + 1))
        }
        (this.second as SectionChangeListener).onRemoved(true, list)
    }

    /**
     * Inserts in ascending order, so each new section lands right after the previous one. With
     * position 0 and count 2, the sections go to indexes 0 and 1, each recorded with its item
     * count plus one header row.
     */
    override fun insertRange(position: Int, count: Int, sourceStart: Int) {
        val wrapper = this.third as Wrapper
        val list = LinkedList<RangeChange>()
        for (j in 0 until count) {
            val entry = (this.first as List<*>)[sourceStart + j] as KeyValueEntry
            val items = entry.value as List<*>
            val section = Section(entry.key as SectionHeader, items)
            val sections = wrapper.payload as ArrayList<Any?>
            val target = position + j
            sections.add(target, section)
            val offset = Wrapper.groupHeaderPosition(wrapper, target)
            list.add(RangeChange(target, 0, offset, items.size + 1))
        }
        (this.second as SectionChangeListener).onInserted(true, list)
    }

    /**
     * Collected here so that a later onError or onComplete can dispose every subscription at once.
     */
    override fun onSubscribe(subscription: Subscription) {
        (this.first as SubscriptionSet).add(subscription)
    }

    /**
     * The reset rewinds to the start of the buffered data, so orientation, type and decode calls
     * can run in any order on one stream. This only works on an instance built by the InputStream
     * constructor.
     */
    @Throws(IOException::class)
    override fun getOrientation(): Int {
        val parsers = this.third as List<ImageHeaderParser>
        val stream = (this.first as StreamRewinder).bufferedStream as RewindableInputStream
        stream.reset()
        return ImageHeaders.getOrientation(parsers, stream, this.second as BufferPool)
    }

    override fun decodeBitmap(options: BitmapFactory.Options): Bitmap? {
        val stream = (this.first as StreamRewinder).bufferedStream as RewindableInputStream
        stream.reset()
        return BitmapFactory.decodeStream(stream, null, options)
    }

    /**
     * Caps the mark limit at the buffer's current length while holding the stream's monitor.
     */
    override fun stopBufferGrowth() {
        val stream = (this.first as StreamRewinder).bufferedStream as RewindableInputStream
        synchronized(stream) {
            stream.markLimit = stream.buffer.size
        }
    }

    @Throws(IOException::class)
    override fun getImageType(): ImageHeaderParser.ImageType {
        val parsers = this.third as List<ImageHeaderParser>
        val stream = (this.first as StreamRewinder).bufferedStream as RewindableInputStream
        stream.reset()
        return ImageHeaders.getType(parsers, stream, this.second as BufferPool)
    }

    /**
     * Counts down only for "_ae" events that arrive while logEvent has a latch in third; all other
     * events are ignored.
     */
    override fun onEvent(bundle: Bundle, name: String) {
        val latch = this.third as CountDownLatch?
        if (latch != null && "_ae" == name) {
            latch.countDown()
        }
    }

    // Logs the event and waits briefly for the analytics listener to report it back.
    override fun logEvent(bundle: Bundle) {
        // Locking on second lets only one logEvent call own the latch in third at a time; second
        // must be non-null or !! throws.
        synchronized(this.second!!) {
            val logger = CrashLogger.instance
            logger.debug("Logging event _ae to Firebase Analytics with params $bundle")
            // The latch is created before the handler receives the event, so a callback that fires
            // synchronously still finds it.
            this.third = CountDownLatch(1)
            (this.first as AppEventHandler).logEvent(bundle)
            logger.debug("Awaiting app exception callback from Analytics...")
            try {
                // Waits at most 500 ms. Either result is only logged, and the event is not sent
                // again.
                if ((this.third as CountDownLatch).await(500, TimeUnit.MILLISECONDS)) {
                    logger.debug("App exception callback received from Analytics listener.")
                } else {
                    logger.warn("Timeout exceeded while awaiting app exception callback from Analytics listener.", null)
                }
            } catch (e: InterruptedException) {
                Log.e(
                    "FirebaseCrashlytics",
                    "Interrupted while awaiting app exception callback from Analytics listener.",
                    null
                )
            }
            // Clearing the latch makes onEvent ignore a "_ae" callback that arrives after the
            // timeout.
            this.third = null
        }
    }

    /**
     * Removes the key from the registry's pending map while holding that map's lock, then cancels
     * the scheduled future. Passing false lets the future finish if it is already running.
     */
    override fun onComplete(task: Task<Any?>) {
        val registry = this.first as PendingTaskRegistry
        val key = this.second as String
        val future: Future<*> = this.third as ScheduledFuture<*>
        synchronized(registry.pending) {
            registry.pending.remove(key)
        }
        future.cancel(false)
    }

    /**
     * compareAndSet lets only the first terminal signal, error or completion, dispose the
     * subscriptions and reach the downstream observer. Later errors go to
     * ObservableValue.reportError instead.
     */
    override fun onError(e: Throwable) {
        if ((this.second as AtomicBoolean).compareAndSet(false, true)) {
            (this.first as SubscriptionSet).dispose()
            (this.third as CompletionObserver).onError(e)
            return
        }
        ObservableValue.reportError(e)
    }

    /**
     * Builds a RuntimeClient from the first factory's product, which must be a RuntimeConfig, and
     * the context of the adapter target's ContextHolder.
     */
    override fun create(): Any {
        val config = (this.first as InstanceFactory).create()
        val module = (this.second as InstanceFactory).create() as RuntimeModule
        val context = ((this.third as TaggedAdapter).target as ContextHolder).context
        return RuntimeClient(config as RuntimeConfig, context)
    }

    /**
     * Pool and parsers pass Require.notNull before they are stored, and the stream is wrapped in a
     * StreamRewinder that shares the same pool.
     */
    constructor(inputStream: InputStream, parsers: ArrayList<*>, pool: BufferPool) {
        Require.notNull(pool, "Argument must not be null")
        this.second = pool
        Require.notNull(parsers, "Argument must not be null")
        this.third = parsers
        this.first = StreamRewinder(inputStream, pool)
    }

    /**
     * A completion arriving after an error or an earlier completion is dropped without any report.
     */
    override fun onComplete() {
        if ((this.second as AtomicBoolean).compareAndSet(false, true)) {
            (this.first as SubscriptionSet).dispose()
            (this.third as CompletionObserver).onComplete()
        }
    }

    /**
     * Phone role: first holds the region code, second the national number text, and third the
     * dialer whose logger records failures.
     */
    constructor(dialer: PhoneDialer?, phoneCode: RegionPhoneCode, nationalNumber: String) {
        this.third = dialer
        this.first = phoneCode
        this.second = nationalNumber
    }

    /**
     * Formats the E.164 result; any exception during parsing or formatting is logged with the raw
     * country code and number, and the method returns null.
     */
    fun formatInternational(): String? {
        val formatter = PhoneUtilProvider.get()
        return try {
            val parsed = formatter.parse(toE164())
            formatter.format(parsed, 2)
        } catch (e: Exception) {
            (this.third as PhoneDialer).logger.error(
                "Can't format to international number: +" + (this.first as RegionPhoneCode).countryCode + (this.second as String?),
                e
            )
            null
        }
    }

    fun toE164(): String? {
        // If digitsOnly yields null, the method returns null without parsing.
        val numberE164 = TextUtils2.digitsOnly(this.second as String?) ?: return null
        val numberInfo = ParsedPhoneNumber()
        val countryCode = (this.first as RegionPhoneCode).countryCode
        numberInfo.hasCountryCode = true
        numberInfo.countryCode = countryCode
        try {
            // parseLong drops leading zeros, for example "0012345" becomes 12345, so the zeros are
            // recorded in the flags below.
            numberInfo.nationalNumber = java.lang.Long.parseLong(numberE164)
            if (numberE164.length > 1 && numberE164.get(0) == '0') {
                numberInfo.hasLeadingZero = true
                numberInfo.leadingZero = true
                var i = 1
                // The loop stops before the last digit, so "000" counts 2 zeros and keeps one
                // digit. "0012345" also gives i = 2.
                while (i < numberE164.length - 1 && numberE164.get(i) == '0') {
                    i++
                }
                // A single leading zero, as in "05", sets only leadingZero, because i stays at 1.
                if (i != 1) {
                    numberInfo.hasLeadingZeroCount = true
                    numberInfo.leadingZeroCount = i
                }
            }
        } catch (e: NumberFormatException) {
            (this.third as PhoneDialer).logger.warn("Number format exception: " + numberE164, e)
            return null
        }
        return PhoneUtilProvider.get().format(numberInfo, 1)
    }

    /**
     * Returns null for an empty or whitespace-only number, and otherwise returns the stored text
     * unchanged.
     */
    fun nonEmptyNumber(): String? {
        val numberE164 = this.second as String
        return if (numberE164.isBlank()) null else numberE164
    }
}
