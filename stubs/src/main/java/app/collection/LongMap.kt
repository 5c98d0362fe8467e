// Stand-in for androidx.collection's MutableLongObjectMap: values by long key.
package app.collection

class LongMap(initialCapacity: Int) {
    private val values = HashMap<Long, Any?>(Math.max(initialCapacity, 4))

    /** An empty map made from nothing (the source map is not copied when null). */
    constructor(source: LongMap?) : this(16) {
        if (source != null) values.putAll(source.values)
    }

    fun get(key: Long): Any? = values[key]

    fun put(key: Long, value: Any?) {
        values[key] = value
    }

    fun remove(key: Long): Any? = values.remove(key)

    val size: Int get() = values.size
}
