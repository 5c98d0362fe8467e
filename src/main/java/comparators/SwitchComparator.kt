package comparators

/**
 * Compares by kind; kind 8 compares values by their natural order, kind 18 orders the driver's
 * profiles by their ids.
 */
class SwitchComparator(@JvmField val kind: Int) : Comparator<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        8 -> (a as Comparable<Any?>).compareTo(b)
        18 -> (a as app.payments.ProfileEntry).profileId.value.compareTo((b as app.payments.ProfileEntry).profileId.value)
        else -> throw IllegalArgumentException("Unknown kind $kind")
    }
}
