// Stand-in for Glide's ArrayPool: byte arrays handed out and taken back for reuse.
package core

class BufferPool {
    private val free = ArrayDeque<ByteArray>()

    @Synchronized
    fun get(size: Int): ByteArray {
        val index = free.indexOfFirst { it.size >= size }
        return if (index >= 0) free.removeAt(index) else ByteArray(size)
    }

    @Synchronized
    fun put(array: ByteArray) {
        free.addLast(array)
    }
}
