package lists

/**
 * Loads a list and renders it, followed by a footer row, once it is loaded and ready.
 */
class ItemListLoader(val ready: () -> Boolean, val renderer: (List<Any?>) -> Unit) {
    var items: MutableList<Any?> = mutableListOf()
    var loaded = false

    fun isReady(): Boolean = loaded && ready()

    fun render() {
        renderer(items)
    }

    companion object {
        /**
         * The row shown after the last item.
         */
        @JvmField
        val FOOTER = Any()
    }
}
