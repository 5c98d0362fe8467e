// Stand-in for androidx.collection's shared empty values under a shrunk name: the empty group array.
package app.collections

object CollectionDefaults {
    @JvmField
    val emptyGroup = LongArray(0)
}
