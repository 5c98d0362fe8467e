package app.store

import app.data.DataState
import app.messages.MessageHub

/**
 * The app's data store; hub publishes what it receives, state holds what it currently has.
 */
class DataStore(@JvmField val hub: MessageHub) {
    @JvmField
    val state = DataState()

    /** The driver session's presenter that keeps the session's profile, tariffs and vehicle. */
    @JvmField
    var manager: Any? = null
}
