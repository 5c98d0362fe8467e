/*
 * Logs why an in-app message was skipped and removes its id from the record of shown messages,
 * which keeps insertion order.
 */
package app.messaging

import inapp.InAppMessage
import logging.Logger2

object InAppMessageTracker {
    @JvmField
    val LOG: Logger2 = Logger2.create(InAppMessageTracker::class.java)

    @JvmField
    val shownMessages: LinkedHashMap<Long, Any?> = LinkedHashMap()

    @JvmStatic
    fun skipInAppMessage(reason: String?, message: InAppMessage?, messageId: Long) {
        LOG.logFormat(
            "Skipping in app message with reason:'{}', message:'{}'",
            arrayOf<Any?>(reason, message)
        )
        // An id of 0 is never removed, so a message without an id is only logged.
        if (messageId != 0L) {
            shownMessages.remove(messageId)
        }
    }
}
