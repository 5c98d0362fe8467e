package app.socket

import app.system.SystemConfigChange

/** One handler on the session's connection; once released it is told nothing more. */
abstract class ConnectionHandler {
    @JvmField var released = false

    abstract fun onSystemConfigChanged(change: SystemConfigChange)
}
