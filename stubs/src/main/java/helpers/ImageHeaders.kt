// Stand-in for Glide's ImageHeaderParserUtils: asks each parser in turn, rewinding the stream after each; the first known answer wins.
package helpers

import com.bumptech.glide.load.ImageHeaderParser
import core.BufferPool
import java.io.InputStream

object ImageHeaders {
    private const val MARK_LIMIT = 5 * 1024 * 1024

    @JvmStatic
    fun getType(parsers: List<ImageHeaderParser>, stream: InputStream, pool: BufferPool): ImageHeaderParser.ImageType {
        // Glide wraps a stream that can't mark in a pooled buffered stream before marking it; this
        // stub marks the stream as given and never uses pool.
        stream.mark(MARK_LIMIT)
        for (parser in parsers) {
            try {
                val type = parser.getType(stream)
                if (type != ImageHeaderParser.ImageType.UNKNOWN) return type
            } finally {
                stream.reset()
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN
    }

    @JvmStatic
    fun getOrientation(parsers: List<ImageHeaderParser>, stream: InputStream, pool: BufferPool): Int {
        stream.mark(MARK_LIMIT)
        for (parser in parsers) {
            try {
                val orientation = parser.getOrientation(stream, pool)
                if (orientation != -1) return orientation
            } finally {
                stream.reset()
            }
        }
        return -1
    }
}
