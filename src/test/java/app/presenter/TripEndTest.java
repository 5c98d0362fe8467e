/*
 * Follows a fixed-price ride from acceptance to payment. accepted signs in, goes online, takes the
 * offer and keeps home and the trip node; finish swipes the trip through three steps until the
 * order waits in PAYMENT with an OrderPaymentPresenter registered. One test traces the driver's
 * connectionMode from BUSY through BUSY_AVAILABLE_FOR_JOB back to ONLINE, and reads the last
 * service started for the on-order notification title. The other leaves the payment page with
 * back, reopens it from home and pays in cash.
 */
package app.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.PowerManager;
import android.view.View;
import app.dispatch8.NodeHost;
import app.model2.DriverStatus;
import app.model2.OrderStatus;
import app.ui.event.EstimationAction;
import app.ui.event.PaymentSummaryAction;
import app.ui.event.PaymentSummaryEvent;
import app.ui.event.TripOrderAction;
import app.ui.event.TripOrderEvent;
import com.lanviren.taxi.driver.Launch;
import com.lanviren.taxi.driver.R;
import com.lanviren.taxi.driver.view.DriverMainActivity;
import com.lanviren.taxi.driver.view.DriverPaymentActivity;
import driver.offer.IncomingOfferFragment;
import events.InputEvent;
import input.InputType;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import screens.ScreenNavigator;
import sessionserver.SessionServer;

/** The end of a fixed-price trip (the first ride): the driver busy on it and its payment page. */
@RunWith(RobolectricTestRunner.class)
public class TripEndTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Kept as a field because the second test clicks home's progress view after the first payment
     * page has closed.
     */
    private DriverMainActivity home;
    private TaximeterContext trip;

    private static <T> T page(Class<T> type) {
        return type.cast(NodeHost.app().nodes.values().stream().filter(type::isInstance).findFirst().orElse(null));
    }

    private static Intent screenOf(Object node) {
        return new Intent().putExtra(ScreenNavigator.EXTRA_REQUEST_CODE, NodeHost.app().nodes.entrySet().stream().filter(entry -> entry.getValue() == node).findFirst().get().getKey());
    }

    /** Signed in and online, the driver accepts the first ride. */
    private void accepted(SessionServer server) throws Exception {
        Shadows.shadowOf(app.getSystemService(PowerManager.class)).setIgnoringBatteryOptimizations(app.getPackageName(), true);
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Launch.signedIn(server.url(), "+15550101", "1234");
        // Binds the main screen to the registered PaymentHost node; the right button then takes
        // the driver online.
        home = Robolectric.buildActivity(DriverMainActivity.class, screenOf(page(PaymentHost.class))).setup().get();
        home.findViewById(R.id.main_right_button).performClick();
        assertTrue(Launch.idleUntil(() -> page(IncomingOfferFragment.class) != null));
        page(IncomingOfferFragment.class).handleEvent(new InputEvent(InputType.CUSTOM, new app.ui.event.EstimationEvent(EstimationAction.ACCEPT_OFFER, null)));
        assertTrue(Launch.idleUntil(() -> page(TaximeterContext.class) != null));
        trip = page(TaximeterContext.class);
    }

    /** Arrived, under way and finished, on the trip's screen: its payment page waits for the payment. */
    private void finish() throws Exception {
        // The trip's screen is set up and its controller dropped; nothing in this helper reads
        // from the activity.
        Robolectric.buildActivity(com.lanviren.taxi.driver.view.DriverOnTheWayActivity.class, screenOf(trip)).setup();
        // Each swipe is expected to advance exactly one status, in this order.
        for (OrderStatus step : new OrderStatus[] {OrderStatus.ARRIVED, OrderStatus.TRANSFERRING, OrderStatus.REVIEW_SUMMARY}) {
            trip.handleEvent(new TripOrderEvent(TripOrderAction.CONFIRM_SWIPE_ACTION, null));
            // Finished, the fixed price is confirmed by itself: the order may be waiting for its payment already.
            assertTrue(step + " " + trip.pager.getStatus(), Launch.idleUntil(() -> trip.pager.getStatus() == step
                    || step == OrderStatus.REVIEW_SUMMARY && trip.pager.getStatus() == OrderStatus.PAYMENT));
        }
        // The status and the presenter are awaited together, because PAYMENT can be reached before
        // the payment page's node is registered.
        assertTrue(Launch.idleUntil(() -> trip.pager.getStatus() == OrderStatus.PAYMENT && page(OrderPaymentPresenter.class) != null));
    }

    @Test
    public void onTheTripTheDriverIsBusyAndTheStatusNotificationSaysSoUntilItIsPaid() throws Exception {
        try (SessionServer server = new SessionServer(0)) {
            accepted(server);
            // Accepting the ride makes the driver BUSY.
            assertTrue(Launch.idleUntil(() -> trip.session().connectionMode == DriverStatus.BUSY));
            // Two seconds of looper time let the status service be started before the started
            // services are drained.
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
            Intent status = null;
            // Drains every started service and keeps the last one. If none was started, status
            // stays null and the next line throws.
            for (Intent started; (started = Shadows.shadowOf(app).getNextStartedService()) != null; ) status = started;
            assertEquals(app.getString(R.string.notification_title_on_order), status.getStringExtra("notificationTitle"));

            finish();
            // Finished, waiting for its payment, the driver is still busy with it but available for the next job.
            assertEquals(DriverStatus.BUSY_AVAILABLE_FOR_JOB, trip.session().connectionMode);
            // A mode set for another order is not the driver's.
            app.model2.OrderModeMessage other = new app.model2.OrderModeMessage();
            // Addressed to a different order id, this mode message must be ignored: the mode
            // asserted next is unchanged.
            other.orderId = new payments.ChatId("ride-2");
            other.mode = DriverStatus.OFFLINE;
            trip.session().handleMessage(other);
            assertEquals(DriverStatus.BUSY_AVAILABLE_FOR_JOB, trip.session().connectionMode);
            // Paying without change ends the order and the driver returns to ONLINE.
            page(OrderPaymentPresenter.class).handleEvent(new PaymentSummaryEvent(PaymentSummaryAction.PAYMENT_WITHOUT_CHANGE, null));
            assertTrue(Launch.idleUntil(() -> trip.session().connectionMode == DriverStatus.ONLINE));
        }
    }

    @Test
    public void aPaymentPageLeftWithBackAndReopenedTakesTheCashPayment() throws Exception {
        try (SessionServer server = new SessionServer(0)) {
            accepted(server);
            finish();
            OrderPaymentPresenter first = page(OrderPaymentPresenter.class);
            // The controller is kept so the lifecycle can be driven by hand after back is pressed.
            ActivityController<DriverPaymentActivity> left = Robolectric.buildActivity(DriverPaymentActivity.class, screenOf(first)).setup();
            left.get().onBackPressed();
            // Destroying the screen after back is what lets the test check that the first
            // presenter's closed signal has completed.
            left.pause().stop().destroy();
            assertTrue(first.closed.hasComplete());

            // The progress view on home reopens the order's payment page, so a payment presenter
            // is registered again.
            home.findViewById(R.id.main_progress).performClick();
            assertTrue(Launch.idleUntil(() -> page(OrderPaymentPresenter.class) != null));
            DriverPaymentActivity reopened = Robolectric.buildActivity(DriverPaymentActivity.class, screenOf(page(OrderPaymentPresenter.class))).setup().get();
            // The reopened page still offers cash.
            assertEquals(View.VISIBLE, reopened.findViewById(R.id.payment_cash).getVisibility());
            // Cash asks for confirmation; its neutral button, clicked next, completes the payment
            // to FINISHED_PAID.
            reopened.findViewById(R.id.payment_cash).performClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
            assertTrue(Launch.idleUntil(() -> trip.pager.getStatus() == OrderStatus.FINISHED_PAID));
        }
    }
}
