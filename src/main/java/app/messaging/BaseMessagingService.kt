/*
 * Base Firebase messaging service. Each incoming message is logged, passed to analytics, then
 * given to every registered listener. Deleted-message events only go to analytics. New tokens are
 * handed to the driver component on the main thread, but only while it has an owner.
 */
package app.messaging

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.ui.callbacks.SwitchFunction
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.lanviren.taxi.driver.DriverApp
import logging.Logger2
import app.flow.compose.ResultMapper
import tasks.DeferredTask

abstract class BaseMessagingService : FirebaseMessagingService() {
    companion object {
        /**
         * The list is shared by every service instance. Listeners are called in the order they
         * were added, once per received message.
         */
        @JvmField
        val listeners: ArrayList<Function1<RemoteMessage, *>> = ArrayList()
    }

    @JvmField
    val logger: Logger2 = Logger2.create(BaseMessagingService::class.java)

    final override fun onDeletedMessages() {
        super.onDeletedMessages()
        val context: Context = applicationContext
        // The analytics callback is built before the try block, but it is invoked only if an
        // analytics instance can be obtained.
        val function: Function1<FirebaseAnalytics, *> = ResultMapper(10)
        // Analytics failures are ignored.
        try {
            val instance: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)
            function.invoke(instance)
        } catch (e: Throwable) {
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        logger.log("RemoteMessage: $remoteMessage")
        val context: Context = applicationContext
        val function = SwitchFunction(remoteMessage, 4)
        // Analytics failures are ignored.
        try {
            val instance: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)
            function.invoke(instance)
        } catch (e: Throwable) {
        }
        // Listeners run after analytics, even when the analytics call has thrown. An exception
        // from a listener stops the later listeners.
        for (listener in listeners) {
            listener.invoke(remoteMessage)
        }
    }

    final override fun onNewToken(token: String) {
        logger.log("New firebase token received")
        val app: DriverApp = DriverApp.fromContext(this)
        val driverComponent = app.getDriverComponent()
        // Without an owner the token is not posted anywhere. When there is one, the task runs
        // later on the main looper rather than on the calling thread.
        if (driverComponent.owner != null) {
            Handler(Looper.getMainLooper())
                .post(DeferredTask(8, driverComponent, this, token))
        }
    }
}
