/*
 * TaskHolder is one class that plays several roles, chosen by the constructor that sets kind, and
 * it keeps two untyped fields, first and second, whose types depend on that role. The binder
 * constructor wraps a Messenger or MessengerCompat. Kind 0x000b keeps per-item LayoutRecord
 * bookkeeping through setPendingFlags, takeFlagged, clearFlag and takeAlive. Kind 0x0009 pushes a
 * map through a Publisher, and kind 6 downloads and decodes bitmaps. The listener overrides
 * forward events or turn a completion into a single value. Each method casts first and second to
 * the types its own role needs, so calling it on a holder of another kind fails with
 * ClassCastException.
 */
package app.image

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.IBinder
import android.os.Messenger
import android.os.RemoteException
import android.util.Log
import collection.IndexedMap
import collection.LongSparseList
import collection.SparseMarkers
import completable.CompletableListener
import completable.SingleListener
import diagnostics.Logger2
import disposables.Subscription
import errors.ErrorReporter
import errors.ErrorSink
import failures.Failures
import handles.Handle
import holders.HandleHolder
import itemanim.ItemInfo
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext
import maybe.MaybeListener
import messaging.MessengerCompat
import net.UrlStream
import recycler.ItemHolder
import recycler.LayoutRecord
import slots.HandleSlots
import sources.CompletableToValue
import subjects.Publisher
import suppliers.ValueSupplier
import taskcallbacks.TaskCallback
import tasklisteners.TaskListener
import taskrefs.TaskRef
import tasks.Task
import java.util.LinkedHashMap
import java.util.Random
import kotlin.coroutines.CoroutineContext

open class TaskHolder : MaybeListener, CompletableListener {
    // Selects which role the shared callbacks below play.
    val kind: Int
    /**
     * Typed only by the role: for example, kind 0x000b keeps an IndexedMap here and a
     * LongSparseList in second, while kind 6 keeps an error reporter here and a CoroutineContext
     * in second.
     */
    @JvmField val first: Any?
    @JvmField val second: Any?

    constructor(kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * Same as the three-argument constructor, but it takes the values in the order second then
     * first.
     */
    constructor(kind: Int, second: Any?, first: Any?, swapped: Boolean) {
        this.kind = kind
        this.second = second
        this.first = first
    }

    @Throws(RemoteException::class)
    constructor(b: IBinder) {
        this.kind = 12

        val interfaceDescriptor = b.interfaceDescriptor
        if ("android.os.IMessenger" == interfaceDescriptor) {
            this.first = Messenger(b)
            this.second = null
        } else {
            if ("com.google.android.gms.iid.IMessengerCompat" != interfaceDescriptor) {
                Log.w(
                    "MessengerIpcClient",
                    "Invalid interface descriptor: ".plus(interfaceDescriptor.toString()),
                )
                throw RemoteException()
            }
            this.second = MessengerCompat(b)
            this.first = null
        }
    }

    /**
     * Kind 0x0009 gets a map and a Publisher for restoreState, and kind 0x000b gets the
     * layout-record containers. Every other kind falls back to a logger and a Random.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            0x0009 -> {
                this.first = LinkedHashMap<Any?, Any?>()
                this.second = Publisher()
            }

            0x000b -> {
                this.first = IndexedMap(0)
                this.second = LongSparseList(null)
            }

            else -> {
                this.first = Logger2.create(TaskHolder::class.java)
                this.second = Random()
            }
        }
    }

    /**
     * Sets kind 7: the task goes into a TaskRef, and a TaskListener is registered on the task
     * before the ref and callback are stored.
     */
    constructor(task: Task, callback: TaskCallback) {
        this.kind = 7
        val taskRef = TaskRef()
        taskRef.task = task
        task.addListener(TaskListener(taskRef, 4))
        this.first = taskRef
        this.second = callback
    }

    constructor(errorReporter: ErrorReporter, workContext: CoroutineContext) {
        this.kind = 6
        this.first = errorReporter
        this.second = workContext
    }

    /**
     * Sets kind 5; a null name is stored as an empty string, so first is never null here.
     */
    constructor(name: String?, value: String?) {
        this.kind = 5
        this.first = name ?: ""
        this.second = value
    }

    /**
     * Gets or creates a pooled LayoutRecord for v, stores itemInfo as its postInfo and sets bit
     * 0x8, the POST bit that takeFlagged(v, 0x0008) later reads and clears.
     */
    fun setPendingFlags(v: ItemHolder, itemInfo: ItemInfo) {
        var info = (this.first as IndexedMap)[v] as LayoutRecord?
        if (info == null) {
            info = LayoutRecord.obtain()
            (this.first as IndexedMap).put(v, info)
        }
        info.postInfo = itemInfo
        info.flags = info.flags or 0x0008
    }

    override fun getData(key: Subscription) {
        (this.first as SingleListener).onSubscribe(key)
    }

    /**
     * Hands the handle to HandleSlots.setOnce together with the HandleHolder kept in second.
     */
    override fun buffer(value: Handle) {
        HandleSlots.setOnce(
            this.second as HandleHolder,
            value,
        )
    }

    /**
     * Opens the URL stream on the coroutine context kept in second and decodes the bitmap inside
     * use, so the stream is closed afterwards. The result is null when the stream is null, when
     * decoding yields null, or when any failure occurs.
     */
    suspend fun decodeImage(key: String): Bitmap? {
        val result = runCatching {
            val stream = UrlStream(key, this.first as ErrorReporter, this.second as CoroutineContext)
            withContext(this.second as CoroutineContext) {
                stream.open()
            }?.use { image ->
                BitmapFactory.decodeStream(image)
            }
        }
        result.exceptionOrNull()?.let {
            // Cancellation is rethrown so the caller's coroutine still cancels; every other
            // failure is wrapped with the URL, reported to first as an ErrorSink, and turned into
            // a null return.
            if (it is CancellationException) throw it
            (this.first as ErrorSink).report(RuntimeException("Could not get bitmap from url: $key.", it))
        }
        return result.getOrNull()
    }

    fun restoreState() {
        (this.second as Publisher).onNext(this.first as LinkedHashMap<*, *>)
    }

    fun publish() = restoreState()

    /**
     * Returns and clears one flag of v's record; flags must be exactly 0x4 (PRE) or 0x8 (POST),
     * and any other value throws. It returns null when there is no record or the bit is not set.
     * For example, a record with flags 0xC taken with 0x4 drops to 0x8 and returns preInfo while
     * staying stored.
     */
    fun takeFlagged(v: ItemHolder, flags: Int): ItemInfo? {
        val i = (this.first as IndexedMap).indexOfKey(v)
        if (i < 0) {
            return null
        }
        val info = (this.first as IndexedMap).valueAt(i) as LayoutRecord?
        if (info == null || (info.flags and flags) == 0) {
            return null
        }
        info.flags = info.flags and flags.inv()
        val ret: ItemInfo? = when (flags) {
            0x0004 -> info.preInfo
            0x0008 -> info.postInfo
            else -> throw IllegalArgumentException("Must provide flag PRE or POST")
        }
        // 12 is PRE and POST together (0x4 or 0x8), so the record leaves the map and goes back to
        // the pool only once both bits are cleared. In the example, a second take with 0x8 drops
        // the flags to 0 and releases the record; bit 0x1 alone does not keep it.
        if ((info.flags and 12) == 0) {
            (this.first as IndexedMap).removeAt(i)
            info.flags = 0
            info.preInfo = null
            info.postInfo = null
            LayoutRecord.pool.release(info)
        }
        return ret
    }

    /**
     * Clears only bit 0x1 and leaves PRE and POST intact; if v has no record, nothing happens.
     */
    fun clearFlag(v: ItemHolder) {
        val info = (this.first as IndexedMap)[v] as LayoutRecord?
        if (info != null) {
            info.flags = info.flags and 1.inv()
        }
    }

    /**
     * Scans the sparse list from the end, matching v by identity, and stops at the first match. It
     * marks that slot DELETED and sets garbage instead of shifting entries, then removes v's
     * layout record and returns it to the pool with every field reset.
     */
    fun takeAlive(v: ItemHolder) {
        for (i in (this.second as LongSparseList).size() - 1 downTo 0) {
            if (v === (this.second as LongSparseList).valueAt(i)) {
                if ((this.second as LongSparseList).values[i] !== SparseMarkers.DELETED) {
                    (this.second as LongSparseList).values[i] = SparseMarkers.DELETED
                    (this.second as LongSparseList).garbage = true
                }
                break
            }
        }

        val info = (this.first as IndexedMap).remove(v) as LayoutRecord?
        if (info != null) {
            info.flags = 0
            info.preInfo = null
            info.postInfo = null
            LayoutRecord.pool.release(info)
        }
    }

    /**
     * Kind 4 simply forwards the completion. Every other kind turns it into a single value, taken
     * from the supplier when one is set and from the stored value otherwise. A supplier exception
     * is rethrown if Failures.throwIfFatal treats it as fatal and is otherwise sent to onError. A
     * null value becomes a NullPointerException error, so onSuccess never receives null.
     */
    override fun onComplete() {
        when (kind) {
            4 -> (this.first as MaybeListener).onComplete()
            else -> {
                val observer = this.first as SingleListener
                val source = this.second as CompletableToValue
                val supplier = source.supplier as ValueSupplier?
                val value: Any? = if (supplier != null) {
                    try {
                        supplier.get()
                    } catch (e: Throwable) {
                        Failures.throwIfFatal(e)
                        observer.onError(e)
                        return
                    }
                } else {
                    source.value
                }
                if (value == null) {
                    observer.onError(NullPointerException("The value supplied is null"))
                } else {
                    observer.onSuccess(value)
                }
            }
        }
    }

    override fun onError(e: Throwable) {
        when (kind) {
            4 -> (this.first as MaybeListener).onError(e)
            else -> (this.first as SingleListener).onError(e)
        }
    }

    /**
     * Unlike onComplete and onError, this casts first as MaybeListener whatever the kind.
     */
    override fun onSuccess(o: Any?) {
        (this.first as MaybeListener).onSuccess(o)
    }
}
