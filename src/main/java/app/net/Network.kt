package app.net

import app.messaging4.QueuedSender

/**
 * The app's link to the server: whether the connection loop is connected, and the sender its
 * messages go out through.
 */
class Network(@JvmField val sender: QueuedSender) {
    @JvmField
    @Volatile
    var connected = false
}
