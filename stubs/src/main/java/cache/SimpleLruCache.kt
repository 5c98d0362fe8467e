// Stand-in for cache.SimpleLruCache (androidx.collection's LruCache under a shrunk name): keeps at most maxSize entries, the least recently used leaving first; a miss asks create.
package cache

import store.EntryMap
import timing.Clock

open class SimpleLruCache(@JvmField val maxSize: Int) {
    @JvmField
    val lock: Any = Clock()

    @JvmField
    val store: Any = EntryMap()

    private val entries get() = (store as EntryMap).backing

    /** The value of a key the cache does not hold; null keeps it absent. */
    open fun create(key: Any?): Any? = null

    fun get(key: Any?): Any? {
        synchronized(lock) {
            entries[key]?.let { return it }
        }
        val created = create(key) ?: return null
        return put(key, created)
    }

    /** Stores the value and returns what is now held for the key. */
    fun put(key: Any?, value: Any?): Any? {
        synchronized(lock) {
            entries[key] = value
            while (entries.size > maxSize) {
                entries.remove(entries.keys.first())
            }
            return value
        }
    }
}
