package binding

/**
 * An element that shows a list of items; the items set last are the ones shown.
 */
class ListElement(binding: ScreenBinding, lookup: (Any) -> Any?) : ViewElement(binding, lookup) {
    var items: List<Any?> = emptyList()
        private set

    fun setItems(items: List<Any?>) {
        this.items = ArrayList(items)
        setContent(this.items)
    }
}
