package app.net

import app.server.ServerInfo

/**
 * Told of the connection's life: connected to a server, disconnected, a retry scheduled after a
 * delay in ms, the connection suspended and resumed. A callback overrides the events it uses.
 */
abstract class NetCallback {
    open fun onConnected(serverInfo: ServerInfo) {
    }

    open fun onDisconnected() {
    }

    open fun onRetryScheduled(n: Long) {
    }

    open fun onSuspended() {
    }

    open fun onResumed() {
    }
}
