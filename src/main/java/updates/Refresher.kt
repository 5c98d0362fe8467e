package updates

/** Reloads what it holds. */
interface Refresher {
    fun refresh()
}
