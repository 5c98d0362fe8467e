/*
 * Registers the app's notification channels and posts tagged notifications into them.
 * createChannels builds one channel per id and picks its importance, name, sound and description
 * from that id; it must run before anything is posted to those ids. showNotification may decline
 * when a DialerFeature already holds the tag; otherwise it builds a big-text notification, trims
 * older active ones past 20, and posts it under the tag with id 0.
 */
package app.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.net.Uri
import android.provider.Settings
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.logging.Logger2
import app.rx.CompletionActions
import app.rx.ErrorHandlers
import app.tasks.ContextTagTask
import com.lanviren.taxi.driver.DriverApp
import com.lanviren.taxi.driver.R
import driver.notification.DialerFeature
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

abstract class NotificationChannels {
    companion object {
        private const val CHANNEL_STATUS_CHANGE = "channel_status_change"
        private const val CHANNEL_PRE_BOOKING = "pre_booking_channel"
        private const val CHANNEL_ASAP_BOOKING = "asap_booking_channel"
        private const val CHANNEL_NOTIFICATION_CENTER = "channel_notification_center"
        private const val CHANNEL_DEFAULT = "channel_default"
        private const val CHANNEL_DEFAULT_CUSTOM_SOUND = "channel_default_custom_sound"

        val logger = Logger2.create(NotificationChannels::class.java)

        /**
         * These are two id sets a caller can pass to createChannels; the notification-center
         * channel is in both, so creating either set registers it.
         */
        val channelIds = arrayOf(
            CHANNEL_STATUS_CHANGE,
            CHANNEL_PRE_BOOKING,
            CHANNEL_ASAP_BOOKING,
            CHANNEL_NOTIFICATION_CENTER,
        )
        val defaultChannelIds = arrayOf(
            CHANNEL_DEFAULT,
            CHANNEL_DEFAULT_CUSTOM_SOUND,
            CHANNEL_NOTIFICATION_CENTER,
        )

        /**
         * An id outside the named constants still gets a channel, with high importance, the
         * default name and description, and the system default notification sound.
         */
        fun createChannels(app: DriverApp, channelIds: Array<String>) {
            for (id in channelIds) {
                val ringtoneAttributes = AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build()

                // Only the status-change channel has default importance; every other id, unknown
                // ones included, is high.
                val importance = when (id) {
                    CHANNEL_STATUS_CHANGE -> NotificationManager.IMPORTANCE_DEFAULT
                    else -> NotificationManager.IMPORTANCE_HIGH
                }

                val name = when (id) {
                    CHANNEL_STATUS_CHANGE -> app.getString(R.string.channel_status_change)
                    CHANNEL_PRE_BOOKING -> app.getString(R.string.channel_pre_booking)
                    CHANNEL_ASAP_BOOKING -> app.getString(R.string.channel_asap_booking)
                    CHANNEL_NOTIFICATION_CENTER -> app.getString(R.string.channel_notification_center)
                    else -> app.getString(R.string.channel_default)
                }

                // The booking and custom-sound channels play raw resources from this package.
                // Status change gets Uri.EMPTY, and only CHANNEL_DEFAULT and unknown ids get the
                // system default sound.
                val sound = when (id) {
                    CHANNEL_PRE_BOOKING -> Uri.parse("android.resource://" + app.packageName + "/raw/pre_booking")
                    CHANNEL_ASAP_BOOKING -> Uri.parse("android.resource://" + app.packageName + "/raw/asap_booking")
                    CHANNEL_DEFAULT_CUSTOM_SOUND, CHANNEL_NOTIFICATION_CENTER -> Uri.parse("android.resource://" + app.packageName + "/raw/default_sound")
                    CHANNEL_STATUS_CHANGE -> Uri.EMPTY
                    else -> Settings.System.DEFAULT_NOTIFICATION_URI
                }

                val description = when (id) {
                    CHANNEL_PRE_BOOKING -> app.getString(R.string.channel_pre_booking_description)
                    CHANNEL_ASAP_BOOKING -> app.getString(R.string.channel_asap_booking_description)
                    CHANNEL_STATUS_CHANGE -> app.getString(R.string.channel_status_change_description)
                    CHANNEL_NOTIFICATION_CENTER -> null
                    CHANNEL_DEFAULT -> app.getString(R.string.channel_default_description)
                    else -> app.getString(R.string.channel_default_description)
                }

                val channel = NotificationChannel(id, name, importance).apply {
                    this.setSound(sound, ringtoneAttributes)
                    this.description = description
                }

                // Register the channel with the system
                val notificationManager = NotificationManagerCompat.from(app)
                // Android keeps a channel's sound and importance once it exists, so calling this
                // again with the same id does not change them.
                notificationManager.createNotificationChannel(channel)
            }
        }

        /**
         * Returns false and posts nothing only when the dialer feature exists and already holds
         * this tag; otherwise it posts and returns true.
         */
        fun showNotification(context: Context, channelId: String, smallIconResId: Int, intent: Intent, tag: String, title: String, tickerText: String?, text: String?): Boolean {
            val dialer: DialerFeature? = DriverApp.fromContext(context)
                .getComponents()
                .features
                .firstOrNull { it is DialerFeature } as DialerFeature?

            val dialers = dialer
                ?.dialers

            // When the feature exists but lacks the tag, no background task runs and posting goes
            // ahead.
            if (dialers != null) {
                if (dialers.containsKey(tag)) return false

            } else {
                // Dialer feature not available: run the task in the background
                Completable.fromAction(ContextTagTask(6, context, tag))
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(CompletionActions(1), ErrorHandlers(15))
            }

            // The request code is the tag's hash, so each tag keeps its own PendingIntent and
            // FLAG_UPDATE_CURRENT refreshes only that tag's extras; tags with equal hashes share
            // one.
            val builder = NotificationCompat
                .Builder(context, channelId)
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, tag.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
                .setTicker(tickerText)
                .setContentTitle(title)
                .setContentText(text)
                .setSmallIcon(2131231319)
                .setDefaults(6)
            builder.j = smallIconResId
            builder.q = 1
            builder.setStyle(NotificationCompat.BigTextStyle()
                .bigText(text)
                .setBigContentTitle(title))
            val notification = builder.build()

            val compat = NotificationManagerCompat.from(context)
            val activeNotifications = compat.activeNotifications
            // Pruning runs only when more than 20 notifications are active, and it spares those
            // with id 0, which includes every one posted here. Example: with 25 active and 3 of
            // them at id 0, 22 remain; sorted newest first, the first 20 are skipped and the 2
            // oldest are cancelled.
            if (activeNotifications.size > 20)
                activeNotifications
                    .stream()
                    .filter { it.id != 0 }
                    .sorted { a, b -> b.postTime.compareTo(a.postTime) }
                    .skip(20)
                    .forEach { n -> compat.cancel(n.id) }

            val compat1 = NotificationManagerCompat.from(context)
            // The tag plus id 0 is the key, so posting the same tag again replaces its
            // notification.
            compat1.notify(tag, 0, notification)

            return true
        }
    }
}
