// Stand-in for Firebase measurement's config flags: the keys of its settings, with their defaults.
package app.dispatch6

object ConfigFlags {
    class Flag(@JvmField val name: String, @JvmField val defaultValue: Long)

    /** How long, in milliseconds, a stored session stays fresh. */
    @JvmField
    val refreshInterval = Flag("measurement.session_refresh_interval", 3_600_000L)
}
