package numbers

/**
 * Reads a whole number from its decimal text.
 */
object IntParser {
    /** The number the text writes, or null when it is not one. */
    @JvmStatic
    fun parse(text: String?): Int? = text?.trim()?.toIntOrNull()
}
