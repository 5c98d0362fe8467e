package dispatch

import app.base.BaseController
import app.config.Config

/**
 * A screen controller built from its configuration alone: the base controller of kind 0.
 */
abstract class ScreenPresenter(config: Config) : BaseController(config, 0)
