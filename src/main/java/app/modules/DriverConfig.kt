package app.modules

import app.inject.Provider3

/** The app component's settings: the provider of the session's set of values. */
class DriverConfig(@JvmField val setsProvider: Provider3)
