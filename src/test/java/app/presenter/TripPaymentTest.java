package app.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.PowerManager;
import app.dispatch8.BaseNode;
import app.dispatch8.NodeHost;
import app.dispatch8.PaymentNode;
import app.commands.CheckoutEventHolder;
import app.ui.event.AmountEditAction;
import app.ui.event.AmountPromptAction;
import app.ui.event.AmountPromptEvent;
import paymentchange.PaymentChangePresenter;
import app.model2.OrderStatus;
import app.ui.event.EstimationAction;
import app.ui.event.MenuAction;
import app.ui.event.MenuEvent;
import app.ui.event.PaymentSummaryAction;
import app.ui.event.PaymentSummaryEvent;
import app.ui.event.TripOrderAction;
import app.ui.event.TripOrderEvent;
import com.lanviren.taxi.driver.Launch;
import com.lanviren.taxi.driver.R;
import com.lanviren.taxi.driver.view.DriverMainActivity;
import com.lanviren.taxi.driver.view.DriverRecentJobsActivity;
import com.lanviren.taxi.driver.view.DriverRecentOrderActivity;
import driver.offer.IncomingOfferFragment;
import events.InputEvent;
import input.InputType;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import presenters.OrderCostPresenter;
import screens.ScreenNavigator;
import sessionserver.SessionServer;

/** The trip from an accepted offer to its payment: a metered ride's fare is what its tariff charges for its time and distance, with the extra cost the driver enters, confirmed for payment, then paid in cash with the change handed back, and the trip is a recent job, listed once however often its details are opened. */
@RunWith(RobolectricTestRunner.class)
public class TripPaymentTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private static <T> T page(Class<T> type) {
        return type.cast(NodeHost.app().nodes.values().stream().filter(type::isInstance).findFirst().orElse(null));
    }

    /** The phone's GPS has a fix there, as Start's location step gives it. */
    private void moveTo(TaximeterContext trip, double latitude, double longitude) throws Exception {
        android.location.Location fix = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
        Shadows.shadowOf(app.getSystemService(android.location.LocationManager.class)).simulateLocation(fix);
        assertTrue(Launch.idleUntil(() -> trip.driverLocation != null && trip.driverLocation.latitude == latitude));
    }

    @Test
    public void aFinishedTripsFareIsConfirmedThenPaidInCash() throws Exception {
        try (SessionServer server = new SessionServer(0)) {
            Shadows.shadowOf(app.getSystemService(PowerManager.class)).setIgnoringBatteryOptimizations(app.getPackageName(), true);
            Shadows.shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
            Launch.signedIn(server.url(), "+15550101", "1234");
            DriverMainActivity home = Robolectric.buildActivity(DriverMainActivity.class, new Intent(app, DriverMainActivity.class)
                    .putExtra(ScreenNavigator.EXTRA_REQUEST_CODE, NodeHost.app().nodes.entrySet().stream().filter(node -> node.getValue() instanceof PaymentHost).findFirst().get().getKey())).setup().get();
            home.findViewById(R.id.main_right_button).performClick();
            IncomingOfferFragment shown = null;
            for (EstimationAction decision : new EstimationAction[] {EstimationAction.REJECT_OFFER, EstimationAction.ACCEPT_OFFER}) {
                IncomingOfferFragment declined = shown;
                assertTrue(Launch.idleUntil(() -> page(IncomingOfferFragment.class) != null && page(IncomingOfferFragment.class) != declined));
                shown = page(IncomingOfferFragment.class);
                shown.handleEvent(new InputEvent(InputType.CUSTOM, new app.ui.event.EstimationEvent(decision, null)));
            }
            assertTrue(Launch.idleUntil(() -> page(TaximeterContext.class) != null));
            TaximeterContext trip = page(TaximeterContext.class);
            com.lanviren.taxi.driver.view.DriverOnTheWayActivity onTheWay = Robolectric.buildActivity(com.lanviren.taxi.driver.view.DriverOnTheWayActivity.class, new Intent()
                    .putExtra(ScreenNavigator.EXTRA_REQUEST_CODE, NodeHost.app().nodes.entrySet().stream().filter(node -> node.getValue() == trip).findFirst().get().getKey())).setup().get();
            for (OrderStatus step : new OrderStatus[] {OrderStatus.ARRIVED, OrderStatus.TRANSFERRING, OrderStatus.REVIEW_SUMMARY}) {
                if (step == OrderStatus.TRANSFERRING) moveTo(trip, 40.7614, -73.9776);
                trip.handleEvent(new TripOrderEvent(TripOrderAction.CONFIRM_SWIPE_ACTION, null));
                assertTrue(Launch.idleUntil(() -> trip.pager.getStatus() == step));
                if (step == OrderStatus.TRANSFERRING) {
                    // Under way, the taximeter shows the fare its tariff charges so far.
                    assertEquals("$15.00", ((android.widget.TextView) onTheWay.findViewById(R.id.operationValues)).getText().toString());
                    // A minute on, the taximeter's clock and fare have run on (36 an hour) without a word from the server.
                    long started = trip.taximeter.timer.deadline;
                    trip.taximeter.timer.clock = new commonutil.Session() {
                        @Override
                        public long now() {
                            return started + 60_400L;
                        }
                    };
                    org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
                    assertEquals("1:00", ((android.widget.TextView) onTheWay.findViewById(R.id.details)).getText().toString());
                    assertEquals("$15.60", ((android.widget.TextView) onTheWay.findViewById(R.id.operationValues)).getText().toString());
                    // A kilometre driven (the clock standing still) adds the per-kilometre rate.
                    moveTo(trip, 40.77041, -73.9776);
                    assertEquals(1000.5, trip.pager.taximeter.mileageDelta, 0.1);
                    assertEquals("$17.10", ((android.widget.TextView) onTheWay.findViewById(R.id.operationValues)).getText().toString());
                }
            }

            // Finished, the driver adds an extra cost on the amount screen to the metered fare (15.00 to start, 1.50 the kilometre,
            // 36 an hour: moments of the server's time) and confirms it, and the order waits for its payment.
            assertTrue(Launch.idleUntil(() -> page(OrderPaymentPresenter.class) != null));
            OrderPaymentPresenter payment = page(OrderPaymentPresenter.class);
            payment.handleEvent(new PaymentSummaryEvent(PaymentSummaryAction.SELECT_EXTRA_AMOUNT, null));
            assertTrue(Launch.idleUntil(() -> page(PaymentNode.class) != null));
            page(PaymentNode.class).handleEvent(new CheckoutEventHolder(AmountEditAction.CHANGE_AMOUNT, 250L));
            page(PaymentNode.class).handleEvent(new CheckoutEventHolder(AmountEditAction.DONE, null));
            payment.handleEvent(new PaymentSummaryEvent(PaymentSummaryAction.CONFIRM_TOTAL, null));
            assertTrue(Launch.idleUntil(() -> trip.pager.getStatus() == OrderStatus.PAYMENT));
            assertEquals(Long.valueOf(1900L), payment.displayCost().amount);

            // Paid in cash with a 20: the change handed back is entered on its screen.
            payment.handleEvent(new PaymentSummaryEvent(PaymentSummaryAction.PAYMENT_WITH_CHANGE, null));
            assertTrue(Launch.idleUntil(() -> page(PaymentChangePresenter.class) != null));
            PaymentChangePresenter change = page(PaymentChangePresenter.class);
            change.handleEvent(new AmountPromptEvent(AmountPromptAction.CHANGE_AMOUNT, "20"));
            assertEquals(Long.valueOf(100L), change.change.amount);
            change.handleEvent(new AmountPromptEvent(AmountPromptAction.CONFIRM, null));
            assertTrue(Launch.idleUntil(() -> trip.pager.getStatus() == OrderStatus.FINISHED_PAID));
            assertTrue(Launch.idleUntil(() -> page(OrderCostPresenter.class) != null));
            assertTrue(((BaseNode) trip).closed.hasComplete());
            assertTrue(payment.closed.hasComplete());

            // The paid trip is among the driver's recent jobs, listed once however often its details are opened and left.
            Shadows.shadowOf(app).clearNextStartedActivities();
            ((PaymentHost) home.node).sideMenu.handleEvent(new MenuEvent(MenuAction.SELECT_MENU_ITEM, SideMenuItem.RECENT_JOBS));
            org.robolectric.android.controller.ActivityController<DriverRecentJobsActivity> recent = Robolectric.buildActivity(DriverRecentJobsActivity.class,
                    Shadows.shadowOf(app).getNextStartedActivity()).setup();
            androidx.recyclerview.widget.RecyclerView jobs = recent.get().findViewById(R.id.recent_jobs_list);
            assertTrue(Launch.idleUntil(() -> jobs.getChildCount() == 2));
            assertTrue(((android.widget.TextView) jobs.getChildAt(1)).getText().toString().startsWith("ride-2"));
            TransactionsPresenter list = (TransactionsPresenter) recent.get().node;
            for (int opened = 0; opened < 2; opened++) {
                jobs.getChildAt(1).performClick();
                Robolectric.buildActivity(DriverRecentOrderActivity.class, Shadows.shadowOf(app).getNextStartedActivity()).setup().get().finish();
                recent.pause().stop().restart().start().resume();
                // Back on the list, it asks for the jobs again.
                assertTrue(Launch.idleUntil(() -> list.loadSubscription == null || list.loadSubscription.isDisposed()));
            }
            assertEquals(2, jobs.getChildCount());
        }
    }
}
