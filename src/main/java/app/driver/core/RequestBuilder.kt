/*
 * Serves as a multi-use builder whose four untyped fields mean different things depending on which
 * constructor ran: a cached preference entry, a job-request builder, a session key-value store
 * with queued disk writes, or a disk-cache entry editor. Each method casts those fields to the
 * types its matching constructor stored, so calling it on an instance built another way throws
 * ClassCastException. Jobs go through the worker-class constructor and then build(), and editors
 * through getFile() and then commit().
 */
package app.driver.core

import analytics.PreferenceStore
import android.content.SharedPreferences
import android.net.Uri
import checks.Checks
import com.google.android.gms.internal.measurement.V1_2
import disk.CacheEntry
import disk.DiskCache
import java.io.File
import java.io.IOException
import java.util.UUID
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference
import keys.KeyValueMap
import spec.JobSpec
import tasks.IndexedTask
import userdata.SessionMetadata
import work.JobConstraints
import work.JobData
import work.JobRequest
import workers.WorkerSet

class RequestBuilder {
    /**
     * Holds the preference store, URI suffix, job tag set, session metadata or disk cache,
     * depending on the constructor, and every method casts it to the one it expects.
     */
    var firstLevel: Any? = null
    var secondLevel: Any? = null
    var value: Boolean = false
    var value2: Any? = null
    /** As the session's order-status hang guard: the session, its logger, the pending changes, and whether the guard is on. */
    @JvmField var parent: Any? = null
    @JvmField var key: logging.Logger2? = null
    @JvmField var state: ArrayList<Any?>? = null
    @JvmField var commitEdit: Boolean = false

    /**
     * The key goes through Checks.checkNotEmpty before it is kept in value2, and value stays false
     * so the first storedValue read loads from the store.
     */
    constructor(encryption: PreferenceStore?, key: String?) {
        firstLevel = encryption
        Checks.checkNotEmpty(key)
        value2 = key
    }

    constructor(uri: Uri?, prefix: String?, suffix: String?, flag: Boolean, unusedFlag: Boolean) {
        value2 = uri
        secondLevel = prefix
        firstLevel = suffix
        value = flag
    }

    /**
     * A random UUID becomes the spec id and the tag set starts with the worker's fully qualified
     * class name, which is the shape build() requires.
     */
    constructor(workerClass: Class<*>) {
        value2 = UUID.randomUUID()
        val realStringCounter = (value2 as UUID).toString()
        val clzName = workerClass.name

        secondLevel = JobSpec(
            realStringCounter,
            null,
            clzName,
            null,
            null,
            null,
            0L,
            0L,
            0L,
            null,
            0,
            null,
            0L,
            0L,
            0L,
            0L,
            false,
            null,
            0,
            0L,
            0,
            0,
            null,
            16777210
        )
        firstLevel = mutableSetOf(workerClass.name)
    }

    constructor(metadata: SessionMetadata?, local: Boolean) {
        firstLevel = metadata
        secondLevel = AtomicReference<Any?>(null)
        value = local
        // Local stores get a KeyValueMap built with 8192, others with 1024; the mark starts false
        // and tryAdd sets it after each accepted put.
        val maxSize2 = KeyValueMap(if (local) 8192 else 1024)
        value2 = AtomicMarkableReference<Any>(maxSize2, false)
    }

    constructor(cache: DiskCache, entry: CacheEntry) {
        firstLevel = cache
        value2 = entry
        // A readable entry needs no written flags, so this stays null; a new entry gets one flag
        // per cache value, and getFile sets index 0.
        secondLevel = if (entry.readable) null else BooleanArray(cache.valueCount)
    }

    constructor()

    @Throws(IOException::class)
    fun commit() {
        // Hands this editor back to the cache with success true, which is only valid for an
        // instance built from a DiskCache and CacheEntry.
        DiskCache.completeEdit(firstLevel as DiskCache, this, true)
    }

    fun build(): JobRequest {
        if (value && (secondLevel as JobSpec).constraints.requiresDeviceIdle) {
            throw IllegalArgumentException("Cannot set backoff criteria on an idle mode job")
        }
        val item = value2 as UUID
        val item2 = secondLevel as JobSpec
        val key = firstLevel as Set<String>

        // The request is built from the current id, spec and tags before those fields are replaced
        // below, so the returned request keeps this spec object.
        val item3 = JobRequest(item, item2, key)

        val capacity3 = (secondLevel as JobSpec).constraints
        // flags becomes 1 when any of content-URI triggers, charging, battery-not-low or idle is
        // required; for example, an expedited job that requires charging gets 1 and is rejected
        // below.
        val flags =
            if (!capacity3.hasContentUriTriggers() && !capacity3.requiresCharging &&
                !capacity3.requiresBatteryNotLow && !capacity3.requiresDeviceIdle
            ) {
                0
            } else {
                1
            }
        if ((secondLevel as JobSpec).expedited) {
            if (flags != 0) {
                throw IllegalArgumentException("Expedited jobs only support network and storage constraints")
            }
            if ((secondLevel as JobSpec).initialDelay > 0L) {
                throw IllegalArgumentException("Expedited jobs cannot be delayed")
            }
        }
        if ((secondLevel as JobSpec).traceTag == null) {
            // Derive the trace tag from the last segment of the class name, at most 127 characters
            val className = (secondLevel as JobSpec).workerClassName
            val splits = className.split(".")
            // For "com.example.SyncWorker" the last segment "SyncWorker" is used, and a name with
            // no dots yields the whole name.
            val str = if (splits.size == 1) splits[0] else splits.last()

            val trimmedClassName = if (str.length > 127) str.take(127) else str
            (secondLevel as JobSpec).traceTag = trimmedClassName
        }

        // Because a fresh id is drawn, a second build() gives a request with a different id, and
        // later edits go to the new spec instead of the returned one.
        value2 = UUID.randomUUID()
        val realUUID = (value2 as UUID).toString()

        // Create a copy of this spec under the new id.
        secondLevel = JobSpec(
            realUUID,
            (secondLevel as JobSpec).state,
            (secondLevel as JobSpec).workerClassName,
            (secondLevel as JobSpec).inputMergerClassName,
            JobData((secondLevel as JobSpec).input),
            JobData((secondLevel as JobSpec).output),
            (secondLevel as JobSpec).initialDelay,
            (secondLevel as JobSpec).intervalDuration,
            (secondLevel as JobSpec).flexDuration,
            JobConstraints((secondLevel as JobSpec).constraints),
            (secondLevel as JobSpec).runAttemptCount,
            (secondLevel as JobSpec).backoffPolicy,
            (secondLevel as JobSpec).backoffDelayDuration,
            (secondLevel as JobSpec).lastEnqueueTime,
            (secondLevel as JobSpec).minimumRetentionDuration,
            (secondLevel as JobSpec).scheduleRequestedAt,
            (secondLevel as JobSpec).expedited,
            (secondLevel as JobSpec).outOfQuotaPolicy,
            (secondLevel as JobSpec).periodCount,
            (secondLevel as JobSpec).nextScheduleTimeOverride,
            (secondLevel as JobSpec).nextScheduleTimeOverrideGeneration,
            (secondLevel as JobSpec).stopReason,
            (secondLevel as JobSpec).traceTag,
            0x80000
        )
        return item3
    }

    fun getFile(): File {
        synchronized(firstLevel as DiskCache) {
            // Only the entry's current editor may get a file, and any other caller gets
            // IllegalStateException; the directory is recreated if it is missing so the returned
            // dirty file can be written.
            if ((value2 as CacheEntry).currentEditor !== this) {
                throw IllegalStateException()
            }
            if (!(value2 as CacheEntry).readable) {
                (secondLevel as BooleanArray)[0] = true
            }
            val file = (value2 as CacheEntry).dirtyFiles[0]
            if (!(firstLevel as DiskCache).directory.exists()) {
                (firstLevel as DiskCache).directory.mkdirs()
            }
            return file
        }
    }

    fun tryAdd(key: String?, value: String?): Boolean {
        synchronized(this) {
            val markedCas = (((value2 as AtomicMarkableReference<*>).reference) as KeyValueMap).put(key, value)
            if (!markedCas) {
                return false
            }
            val marked = value2 as AtomicMarkableReference<Any>
            marked.set(marked.reference, true)
        }
        // Submit one write of the updated values unless one is already pending.
        val didWrite = IndexedTask(this, 25)
        val pending = secondLevel as AtomicReference<Any?>
        // Only the caller whose compareAndSet swaps null for its task submits it; if a task is
        // already pending, the loop ends and true is returned without a second submit.
        do {
            if (pending.compareAndSet(null, didWrite)) {
                ((firstLevel as SessionMetadata).workers as WorkerSet).diskWrite.submit(didWrite)
                return true
            }
        } while (pending.get() == null)
        return true
    }

    fun longSetting(tag: String?, defaultValue: Long): V1_2 =
        V1_2(this, tag, defaultValue, 1)

    fun stringSetting(tag: String?, defaultValue: String?): V1_2 =
        V1_2(this, tag, defaultValue, 2)

    fun booleanSetting(tag: String?, defaultValue: Boolean): V1_2 =
        V1_2(this, tag, defaultValue, 0)

    /** Preference value, read from the store on first access and cached afterwards. */
    var storedValue: String?
        get() {
            // value marks the first load, and a null stored value is cached too, so later reads
            // return null without touching the store.
            if (!value) {
                value = true
                secondLevel =
                    (firstLevel as PreferenceStore).getPreferences().getString(
                        value2 as String,
                        null
                    )
            }
            return secondLevel as String?
        }
        set(v) {
            val editor: SharedPreferences.Editor = (firstLevel as PreferenceStore).getPreferences().edit()
            editor.putString(value2 as String, v)
            editor.apply()
            secondLevel = v
        }
}
