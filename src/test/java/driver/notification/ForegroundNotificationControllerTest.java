/*
 * Drives a ForegroundNotificationController through status changes, an active order and
 * availability, and checks which notification status it settles on. It also checks whether the
 * foreground service is starting or stopped, and the title and text extras put on the service
 * intent. ServiceStateConsumer with kind 0 feeds driver statuses, and with kind 1 feeds finished
 * orders. The controller is marked started and the location permission is granted before any
 * status is fed.
 */
package driver.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.os.Handler;
import android.os.Looper;

import app.model2.DriverStatus;
import com.lanviren.taxi.driver.DriverApp;
import com.lanviren.taxi.driver.R;
import com.lanviren.taxi.driver.plugin.service.ForegroundNotificationService;
import java.util.concurrent.TimeUnit;
import orders.Pager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ForegroundNotificationControllerTest {

    @Test
    public void statusOrderAndAvailabilityPickTheNotificationAndIdleCancelsThePendingStart() {
        DriverApp app = (DriverApp) RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ForegroundNotificationController controller = new ForegroundNotificationController(app);
        controller.setStarted(true);

        new ServiceStateConsumer(controller, 0).accept(DriverStatus.BUSY);
        assertEquals(NotificationStatus.BUSY, controller.getNotificationStatus());
        assertEquals(ServiceState.STARTING, controller.getServiceState());
        assertEquals(app.getString(R.string.notification_title_busy),
                controller.getServiceIntent().getStringExtra("notificationTitle"));

        Pager order = new Pager();
        // The setter alone is followed by updateService, so the status is recomputed from the new
        // order before it is read.
        controller.setActiveOrder(order);
        controller.updateService();
        assertEquals(NotificationStatus.ON_ORDER, controller.getNotificationStatus());
        // Only the same order object being finished clears it.
        new ServiceStateConsumer(controller, 1).accept(new Pager());
        assertEquals(NotificationStatus.ON_ORDER, controller.getNotificationStatus());
        new ServiceStateConsumer(controller, 1).accept(order);
        assertNull(controller.getActiveOrder());
        assertEquals(NotificationStatus.BUSY, controller.getNotificationStatus());

        // OFFLINE with no order and no availability is expected to give IDLE and a stopped
        // service.
        new ServiceStateConsumer(controller, 0).accept(DriverStatus.OFFLINE);
        assertEquals(NotificationStatus.IDLE, controller.getNotificationStatus());
        assertEquals(ServiceState.STOPPED, controller.getServiceState());

        // A started service goes on through a change of status, and stops when the driver goes idle.
        controller.setMainHandler(new Handler(Looper.getMainLooper()));
        // With a main handler set, idling the main looper for a second runs what the busy status
        // queued on that handler before Robolectric creates the service.
        new ServiceStateConsumer(controller, 0).accept(DriverStatus.BUSY);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ForegroundNotificationService service = Robolectric.setupService(ForegroundNotificationService.class);
        new ServiceStateConsumer(controller, 0).accept(DriverStatus.ONLINE);
        new ServiceStateConsumer(controller, 0).accept(DriverStatus.OFFLINE);
        assertTrue(Shadows.shadowOf(service).isStoppedBySelf());

        // Availability while OFFLINE with no order gives WAITING_FOR_ORDERS, and the intent's text
        // extra carries the matching string.
        controller.setAvailable(true);
        controller.updateService();
        assertEquals(NotificationStatus.WAITING_FOR_ORDERS, controller.getNotificationStatus());
        assertEquals(app.getString(R.string.notification_text_waiting_for_orders),
                controller.getServiceIntent().getStringExtra("notificationText"));
    }
}
