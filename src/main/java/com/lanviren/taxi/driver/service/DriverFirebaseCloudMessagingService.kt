/*
 * Lets the base service handle each push first, then classifies the push by its push_tag data
 * entry.
 */
package com.lanviren.taxi.driver.service

import com.google.firebase.messaging.RemoteMessage
import app.messaging.BaseMessagingService
import recovery.RecoverySource

class DriverFirebaseCloudMessagingService : BaseMessagingService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        // Only "driver_wake_up" maps to SILENT_PUSH; any other tag, or no tag, gives PUSH.
        val recoverySource = when (remoteMessage.data["push_tag"]) {
            "driver_wake_up" -> RecoverySource.SILENT_PUSH
            else -> RecoverySource.PUSH
        }
    }
}
