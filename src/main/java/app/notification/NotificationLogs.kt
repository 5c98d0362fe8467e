/*
 * Holds a shared logger under the NotificationLogs class.
 */
package app.notification

import app.logging.Logger2

abstract class NotificationLogs {
    companion object {
        val log = Logger2.create(NotificationLogs::class.java)
    }
}
