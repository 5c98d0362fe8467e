package transport

/**
 * Counts events one at a time.
 */
interface Counter {
    fun increment()
}
