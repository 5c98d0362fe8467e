// Stand-in for androidx.collection's MutableScatterSet: a MutableScatterMap's keys; elements and metadata are read slot by slot.
package androidx.collection

class MutableScatterSet {
    private var map = MutableScatterMap()

    val elements: Array<Any?> get() = map.b
    val metadata: LongArray get() = map.a
    val size: Int get() = map.size

    fun add(element: Any?) {
        map[element] = element
    }

    fun clear() {
        map = MutableScatterMap()
    }
}
