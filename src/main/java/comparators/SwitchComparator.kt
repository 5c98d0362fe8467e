package comparators

/** Compares by kind; kind 8 compares values by their natural order. */
class SwitchComparator(@JvmField val kind: Int) : Comparator<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        8 -> (a as Comparable<Any?>).compareTo(b)
        else -> throw IllegalArgumentException("Unknown kind $kind")
    }
}
