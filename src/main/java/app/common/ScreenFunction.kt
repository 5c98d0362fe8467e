package app.common

/**
 * Which of a screen's list clicks go on, by [kind]: 27 the transaction filters' clicks, only those
 * on a list entry (the filter rows).
 */
class ScreenFunction(@JvmField val kind: Int) : ej.i_2 {
    override fun test(value: Any?): Boolean = when (kind) {
        27 -> value is app.driver.list.ListEntry
        else -> throw IllegalArgumentException("Unknown kind $kind")
    }
}
