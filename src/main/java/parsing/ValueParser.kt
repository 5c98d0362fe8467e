package parsing

/**
 * Reads config values from their text.
 */
object ValueParser {
    /** "true" or "false" (any case) as that value; any other text, or none, gives the fallback. */
    @JvmStatic
    fun parseBoolean(text: String?, fallback: Boolean?): Boolean? = when (text?.trim()?.lowercase()) {
        "true" -> true
        "false" -> false
        else -> fallback
    }

    /** The whole number the text writes, or null when it is not one. */
    @JvmStatic
    fun parseLong(text: String?): Long? = text?.trim()?.toLongOrNull()
}
