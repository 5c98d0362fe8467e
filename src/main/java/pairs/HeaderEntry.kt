package pairs

/**
 * A key and its value, such as one request header.
 */
data class HeaderEntry(@JvmField val key: Any?, @JvmField val value: Any?)
