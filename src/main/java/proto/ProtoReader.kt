package proto

import java.io.IOException
import wallet.TopUpResponseParser

/**
 * Reads a message from its wire bytes with the parser of its type.
 */
object ProtoReader {
    @JvmStatic
    @Throws(IOException::class)
    fun parse(bytes: ByteArray?, parser: TopUpResponseParser?): Any? =
        checkNotNull(parser).parse(bytes ?: throw IOException("No bytes"))
}
