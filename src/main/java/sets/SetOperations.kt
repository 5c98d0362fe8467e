package sets

/** Operations on sets. */
object SetOperations {
    /** What the new set added to the old one and what it removed, in their sets' orders. */
    @JvmStatic
    fun difference(old: Set<*>, new: Set<*>): Diff =
        Diff(new.filterTo(LinkedHashSet()) { it !in old }, old.filterTo(LinkedHashSet()) { it !in new })

    class Diff(@JvmField val added: LinkedHashSet<Any?>, @JvmField val removed: LinkedHashSet<Any?>)
}
