package observables

/**
 * The items of one feed section, as the parser makes them from a list (its host lookup is one),
 * given out in turn by [next].
 */
interface ObservableHolder {
    val items: List<*>

    /** The next item, starting over after the last; null when there are none. */
    fun next(): Any?
}
