package numbers

/**
 * Reads a whole number from a JSON value.
 */
object NumberParser {
    /** The value as a Long: a number as it is (truncated), a text as its decimal number, else null. */
    @JvmStatic
    fun toLong(value: Any?): Long? = when (value) {
        is Number -> value.toLong()
        is String -> value.trim().toLongOrNull()
        else -> null
    }
}
