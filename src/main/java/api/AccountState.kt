package api

import app.tasks.BackgroundTask
import app.tasks.Receiver

/**
 * The account's state a session is coordinated for: the session's settings, its log receiver and
 * its contact repository, as the app component builds it.
 */
class AccountState() : app.config.ConfigStore {
    @JvmField var settings: Set<*>? = null
    @JvmField var receiver: Receiver? = null
    @JvmField var contacts: BackgroundTask? = null

    constructor(settings: Set<*>, receiver: Receiver, contacts: BackgroundTask) : this() {
        this.settings = settings
        this.receiver = receiver
        this.contacts = contacts
    }
}
