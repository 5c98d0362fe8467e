package headerstates

import pairs.HeaderEntry

/**
 * The handshake a host is reached with: the path, headers, random padding and body of its first
 * request, as a scheme's header settings (headers.HeaderLoader.config) hold it.
 */
object HeaderState {
    /** A length, fixed or missing; a missing one resolves to the default given. */
    class Length(@JvmField val value: Int?) {
        fun resolve(defaultValue: Int): Int = value ?: defaultValue
    }

    class Padding(@JvmField val length: Length)

    class Config(
        @JvmField val path: String?,
        @JvmField val headers: List<HeaderEntry>?,
        @JvmField val padding: Padding?,
        @JvmField val body: ByteArray?,
    )

    /** The characters random padding is made of. */
    @JvmField
    val PADDING_ALPHABET = "0123456789abcdef".toCharArray()
}
