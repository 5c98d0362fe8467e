package errorutil

object Throwables {
    /** The error's class and message, or "null". */
    @JvmStatic
    fun describe(error: Throwable?): String = error?.toString() ?: "null"
}
