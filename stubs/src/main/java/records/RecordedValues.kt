// Stand-in for androidx.collection's MutableObjectIntMap as the snapshot observer uses it: each value read, with the token it was read under.
package records

class RecordedValues {
    private val tokens = LinkedHashMap<Any?, Int>()

    fun set(value: Any?, token: Int) {
        tokens[value] = token
    }

    fun tokenOf(value: Any?): Int? = tokens[value]
}
