package modules

import di.Module

/**
 * Provides the default values used where no configuration overrides them.
 */
class DefaultsModule : Module
