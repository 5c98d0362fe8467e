package app.driversettings

/**
 * The entries of the settings list.
 */
enum class DriverSettingsItem : credit.CreditEntry {
    SUBSCRIPTION_DETAILS,
    CHANNELS,
    NAVIGATION_APP,
    BACKGROUND_RESTRICTIONS,
    SCREEN_OVERLAY,
    APPEARANCE,
    GET_IN_TOUCH;

    @JvmField
    var enabled = true
}
