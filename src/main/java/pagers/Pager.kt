package pagers

/**
 * A chat's pages: its details, with the payments made in it, and the pages loaded so far.
 */
class Pager(private val details: Details) {
    class Payments {
        @JvmField var items: MutableList<Any?>? = null
    }

    class Details(@JvmField val id: Any?) {
        @JvmField val payments = Payments()
    }

    @JvmField val pages = ArrayList<Any?>()

    fun details(): Details = details

    /** Drops the loaded pages, so they are read again. */
    fun refresh() {
        pages.clear()
    }
}
