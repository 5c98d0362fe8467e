// Stand-in for store.EntryMap (androidx.collection's internal LruHashMap under a shrunk name): the cache's entries in access order.
package store

class EntryMap {
    @JvmField
    val backing = LinkedHashMap<Any?, Any?>(0, 0.75f, true)
}
