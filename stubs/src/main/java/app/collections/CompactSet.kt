// Stand-in for androidx.collection's ArraySet under a shrunk name: a set backed by a hash set.
package app.collections

class CompactSet : java.util.AbstractSet<Any?>() {
    private val items = HashSet<Any?>()

    override val size: Int get() = items.size

    override fun iterator(): MutableIterator<Any?> = items.iterator()

    override fun add(element: Any?): Boolean = items.add(element)
}
