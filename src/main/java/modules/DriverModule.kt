package modules

import di.Module

/**
 * Provides the driver app's own services.
 */
class DriverModule : Module
