/*
 * Static helpers that treat null and empty alike.
 */
package emptiness

/**
 * Emptiness tests of config values.
 */
object EmptyChecks {
    @JvmStatic
    fun isEmptyString(value: String?): Boolean = value.isNullOrEmpty()

    @JvmStatic
    fun isEmptyList(value: List<*>?): Boolean = value.isNullOrEmpty()

    /**
     * Called with no arguments, all() on the empty array returns true.
     */
    @JvmStatic
    fun allNull(vararg values: Any?): Boolean = values.all { it == null }
}
