/*
 * Drives real service lifecycles under Robolectric and inspects the notification manager's active
 * notifications and a service's foreground notification. The push test routes the io scheduler to
 * a TestScheduler and triggers it after each start, so background tag work runs at a chosen point
 * after the notification is built. A shared helper checks each notification's channel id, that the
 * channel exists, and that the small icon resolves to the ic_notification resource.
 */
package app.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.service.notification.StatusBarNotification;
import app.messaging.BaseMessagingService;
import app.ui.callbacks.SwitchFunction;
import com.lanviren.taxi.driver.plugin.service.ForegroundNotificationService;
import com.lanviren.taxi.driver.service.DriverFirebaseCloudMessagingService;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The app's notifications as a phone shows them: on a channel made at start, with an icon that is a resource. */
@RunWith(RobolectricTestRunner.class)
public class NotificationChannelsTest {
    private final Application application = RuntimeEnvironment.getApplication();
    private final NotificationManager manager = application.getSystemService(NotificationManager.class);

    @After
    public void resetSchedulers() {
        // Without the reset, the io handler set by one test would stay in place for later tests in
        // the same process.
        RxJavaPlugins.reset();
    }

    private void assertShownOnItsChannelWithItsIcon(Notification notification, String channelId) {
        assertEquals(channelId, notification.getChannelId());
        assertNotNull(manager.getNotificationChannel(channelId));
        assertEquals("ic_notification", application.getResources().getResourceEntryName(notification.getSmallIcon().getResId()));
    }

    @Test
    public void aPushDeliveredAsFirebaseDoesStaysPostedWhenTheTagTaskRunsLate() {
        // One app a process, as on a phone: the push listeners of earlier tests' apps go.
        BaseMessagingService.listeners.removeIf(listener -> ((SwitchFunction) (Object) listener).getTarget() != application);
        // Work on the io scheduler runs only when triggerActions is called, which lets the test
        // run the tag task late.
        TestScheduler io = new TestScheduler();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> io);
        Intent push = new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("title", "New order")
                .putExtra("message", "Main St 1").putExtra("orderId", "o-42").putExtra("push_tag", "new_order")
                .putExtra("sound", "asap_booking.aac");
        // Starts the service with the messaging intent and start id 1, the path a delivered push
        // takes.
        Robolectric.buildService(DriverFirebaseCloudMessagingService.class, push).create().startCommand(0, 1);
        io.triggerActions();

        StatusBarNotification[] shown = manager.getActiveNotifications();
        assertEquals(1, shown.length);
        // The tag is the push tag followed by the order id: new_order plus o-42.
        assertEquals("new_ordero-42", shown[0].getTag());
        // This push's sound extra leads to asap_booking_channel.
        assertShownOnItsChannelWithItsIcon(shown[0].getNotification(), "asap_booking_channel");

        // The next order's push leaves the first notification opening its own order.
        Robolectric.buildService(DriverFirebaseCloudMessagingService.class, new Intent(push).putExtra("orderId", "o-43")).create().startCommand(0, 2);
        io.triggerActions();
        // Different order ids give different tags, so the second push adds a notification instead
        // of replacing the first.
        assertEquals(2, manager.getActiveNotifications().length);
        // The intent saved in the first notification's content PendingIntent still carries o-42.
        Intent opened = Shadows.shadowOf(shown[0].getNotification().contentIntent).getSavedIntent();
        assertEquals("o-42", opened.getStringExtra("orderId"));
    }

    @Test
    public void theStatusNotificationGoesOnTheStatusChannel() {
        // Creating the service is enough for it to post its foreground notification.
        ForegroundNotificationService service = Robolectric.buildService(ForegroundNotificationService.class).create().get();
        assertShownOnItsChannelWithItsIcon(Shadows.shadowOf(service).getLastForegroundNotification(), "channel_status_change");
    }
}
