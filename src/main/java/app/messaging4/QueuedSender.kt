package app.messaging4

import sync.Storage

/**
 * Sends the app's messages over the connection loop; each loop job is run against it. callback
 * holds the time syncer's state, if one is attached.
 */
open class QueuedSender {
    @JvmField
    var callback: Storage? = null

    /**
     * Told after each time-sync sample whether the known clock range moved; sessions that show
     * the connection state override it.
     */
    open fun onConnectionClosed(changed: Boolean) {
    }
}
