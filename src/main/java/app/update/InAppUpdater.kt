package app.update

import app.logging.Logger

/** Runs the in-app update flow; its failures are logged through [logger]. */
class InAppUpdater(@JvmField val logger: Logger)
