package sources

/**
 * The holder of one value, read with get() (a presenter's switch source, ActionDispatcherB's
 * kind-15 source).
 */
fun interface ValueSource {
    fun get(): Any?
}
