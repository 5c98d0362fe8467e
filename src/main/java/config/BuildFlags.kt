package config

/**
 * Build-time feature flags the driver session reads when the driver goes online or offline.
 */
object BuildFlags {
    @JvmField
    var enabled = false
}
