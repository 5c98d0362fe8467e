package screenmodules

import di.Module

/**
 * Provides the screens' presenters and views.
 */
class ScreensModule : Module
