package encoding

import java.util.Base64

/**
 * Turns bytes into text that can travel in a URL query.
 */
enum class TextEncoding {
    DEFAULT;

    fun encode(bytes: ByteArray): String = Base64.getEncoder().encodeToString(bytes)
}
