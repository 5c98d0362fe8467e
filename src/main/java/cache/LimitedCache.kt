package cache

/** Keeps at most [maxSize] entries, dropping the least recently used. */
open class LimitedCache(@JvmField val maxSize: Int) : LinkedHashMap<Any?, Any?>(16, 0.75f, true) {
    override fun removeEldestEntry(eldest: MutableMap.MutableEntry<Any?, Any?>?): Boolean = size > maxSize
}
