// Stand-in for Glide's RecyclableBufferedInputStream: a buffered stream (its buffer from the pool) whose mark limit can be read and set.
package imagedecode

import core.BufferPool
import java.io.BufferedInputStream
import java.io.InputStream

class RewindableInputStream(input: InputStream, pool: BufferPool) : BufferedInputStream(input, 65536) {
    init {
        buf = pool.get(65536)
    }

    var markLimit: Int
        get() = marklimit
        set(value) {
            marklimit = value
        }

    val buffer: ByteArray get() = buf
}
