package app.store

import app.messages.MessageHub

/**
 * The app's data store; hub publishes what it receives.
 */
class DataStore(@JvmField val hub: MessageHub)
