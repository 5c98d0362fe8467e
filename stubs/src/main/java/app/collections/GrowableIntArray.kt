// Stand-in for androidx.collection's MutableIntList under a shrunk name: ints kept in a growing array.
package app.collections

class GrowableIntArray(initialCapacity: Int) {
    @JvmField var content = IntArray(initialCapacity)
    @JvmField var size = 0
}
