package app.messaging4

/**
 * Sends the app's messages over the connection loop; each loop job is run against it.
 */
class QueuedSender
