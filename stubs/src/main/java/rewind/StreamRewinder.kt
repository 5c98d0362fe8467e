// Stand-in for Glide's InputStreamRewinder: wraps a stream in a rewindable buffered one, marked at its start (up to 5 MB).
package rewind

import core.BufferPool
import imagedecode.RewindableInputStream
import java.io.InputStream

class StreamRewinder(input: InputStream, pool: BufferPool) {
    @JvmField val bufferedStream = RewindableInputStream(input, pool)

    init {
        bufferedStream.mark(5 * 1024 * 1024)
    }
}
