package modules

import app.inject.Provider3
import di.Module

/**
 * Provides the account API the main screen loads the driver's settings through.
 */
class CoreModule(@JvmField val apiProvider: Provider3) : Module
