package items

/**
 * The items of a list by index, and the indices hidden from it.
 */
class ItemList(@JvmField val items: List<VisibleItem>) {
    @JvmField val hidden: MutableSet<Int> = HashSet()

    fun isHidden(index: Int): Boolean = index in hidden

    fun get(index: Int): VisibleItem = items[index]

    /** An item that says whether it shows. */
    fun interface VisibleItem {
        fun isVisible(): Boolean
    }
}
