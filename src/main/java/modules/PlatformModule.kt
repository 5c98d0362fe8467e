package modules

import di.Module
import platform.PlatformComponents

/**
 * Provides the platform components (application, foreground activity stream) to the graph.
 */
class PlatformModule(@JvmField val platformComponents: PlatformComponents) : Module
