package repository

import app.navigation.NavigatorSource

/**
 * Where the settings screen reads what it offers from: store lists the navigation apps the device
 * offers.
 */
class SettingsRepository(@JvmField val store: NavigatorSource)
