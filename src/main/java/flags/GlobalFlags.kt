package flags

/**
 * Switches the whole app reads.
 */
object GlobalFlags {
    /** While set, incoming offers are not let through. */
    @JvmField
    @Volatile
    var blocked: Boolean = false
}
