/*
 * Computes the value for a string key that a 20-entry LRU cache lacks. It checks the key and that
 * the owner's worker thread is current, and brings the owner's config for that key up to date. It
 * then reads the key's entry from the owner's cache.
 */
package app.dispatch6

import android.text.TextUtils
import cache.SimpleLruCache
import checks.Precondition
import com.google.android.gms.internal.measurement.Q0_2
import com.google.android.gms.internal.measurement.v_2
import store.EntryMap
import timing.Clock
import java.util.LinkedHashMap

class EntryLoader (val owner: ConfigStore) : SimpleLruCache(20) {
    override fun create(key: Any?): Any? {
        val str = key as String
        Precondition.notEmpty(str)
        owner.verifyWorkerThread()
        Precondition.notEmpty(str)
        if (TextUtils.isEmpty(str)) {
            return null
        }
        val q0 = owner.configs[str] as Q0_2?
        if (q0 != null && q0.m() == 0) {
            return null
        }
        // A missing key and a key mapped to null both lead to a fresh load; otherwise the stored
        // config is applied again.
        if (!owner.configs.containsKey(str) || owner.configs[str] == null) {
            owner.loadConfig(str)
        } else {
            owner.applyConfig(str, owner.configs.get(str) as Q0_2)
        }
        val entryCache: SimpleLruCache = owner.cache
        // Copies the cache entries under its lock and looks the key up in the copy.
        val linkedMap: LinkedHashMap<Any?, Any?> = synchronized(entryCache.lock as Clock) {
            val entries = (entryCache.store as EntryMap).backing.entries
            val snapshot = LinkedHashMap<Any?, Any?>(entries.size)
            for (entry in (entryCache.store as EntryMap).backing.entries) {
                snapshot[entry.key] = entry.value
            }
            snapshot
        }
        return linkedMap[str] as v_2?
    }
}
