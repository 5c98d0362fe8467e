package app.bootstrap

/**
 * The driver's choice of dark theme: always on, always off, or following the device.
 */
enum class NightMode {
    ON,
    OFF,
    DEVICE_SPECIFIC,
}
