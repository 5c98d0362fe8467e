package buffers

/**
 * A queue of values kept for later readers.
 */
interface Buffer : java.util.Queue<Any?>

/**
 * A buffer that holds at most [capacity] values; offering more is refused.
 */
class BoundedBuffer(capacity: Int) : java.util.concurrent.ArrayBlockingQueue<Any?>(capacity), Buffer

/**
 * Makes a new buffer on each call.
 */
interface BufferSupplier {
    fun call(): Buffer
}
