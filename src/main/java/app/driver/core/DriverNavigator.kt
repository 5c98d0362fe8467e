package app.driver.core

import app.navigation.Navigator

/**
 * The navigator of the driver's screens.
 */
interface DriverNavigator : Navigator
