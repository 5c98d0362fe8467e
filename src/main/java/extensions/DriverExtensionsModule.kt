package extensions

import di.Module

/**
 * Driver-specific extensions; always the last module of the component container, so it can
 * override what the modules before it provide.
 */
class DriverExtensionsModule : Module
