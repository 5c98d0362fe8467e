package app.collections

object ListText {
    /** The texts joined with ", ", nulls skipped; null for no list. */
    @JvmStatic
    fun join(items: List<String?>?): String? = items?.filterNotNull()?.joinToString(", ")
}
