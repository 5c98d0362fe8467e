package modules

import app.inject.Provider3
import di.Module

/**
 * Provides the service wrapper the promo screens look their promos up through.
 */
class ServiceModule(@JvmField val serviceProvider: Provider3) : Module
