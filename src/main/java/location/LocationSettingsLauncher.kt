package location

/**
 * Opens the device's location settings, where the driver can turn location services on.
 */
interface LocationSettingsLauncher {
    fun open()
}
