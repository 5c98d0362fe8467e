package lru

/** Keeps at most [capacity] entries, dropping the least recently used. */
class LruTable(@JvmField val capacity: Int) {
    @JvmField val entries = object : LinkedHashMap<Any?, Any?>(16, 0.75f, true) {
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<Any?, Any?>?): Boolean = size > capacity
    }

    @Synchronized
    fun put(key: Any?, value: Any?) {
        entries[key] = value
    }

    @Synchronized
    fun get(key: Any?): Any? = entries[key]
}
