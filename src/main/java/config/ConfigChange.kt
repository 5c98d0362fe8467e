package config

/**
 * A change of the device's settings that screens showing times must follow: the time zone.
 */
enum class ConfigChange {
    TIMEZONE,
}
