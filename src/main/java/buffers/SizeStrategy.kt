package buffers

/**
 * Chooses the buffer size for data of a given size.
 */
fun interface SizeStrategy {
    fun sizeFor(size: Int): Int
}
