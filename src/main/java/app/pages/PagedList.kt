package app.pages

/**
 * A list read page by page; [loader] reads one page by its number.
 */
class PagedList(private val loader: (Int) -> Unit) {
    @JvmField var currentPage: Int = 0

    fun loadPage(page: Int) {
        currentPage = page
        loader(page)
    }
}
