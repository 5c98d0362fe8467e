package app.system

/** A change of the device's configuration that the session reacts to. */
enum class SystemConfigChange {
    LOCALE,
    DATE_TIME,
    NETWORK_CONNECTION_CHANGED,
    TIME_FORMAT,
    TIME_ZONE,
}
