/*
 * Exercises the payment screen on successive rides offered to one account, picking each ride by
 * declining a set number of offers first. finished signs in and goes online; driven declines and
 * then accepts, swipes the trip through three steps, and opens DriverPaymentActivity for the
 * registered OrderPaymentPresenter. enterTotal edits the total on the PaymentNode amount page and
 * waits for that node to leave the host. The tests check the driver's total against the fare,
 * terminal payment followed by rating and details, and a card prepayment against a rejected card.
 * The last of these goes offline and online again so that the offers repeat.
 */
package app.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.PowerManager;
import android.view.View;
import android.widget.TextView;
import app.commands.CheckoutEventHolder;
import app.dispatch8.NodeHost;
import app.dispatch8.PaymentNode;
import app.model2.DriverStatus;
import app.model2.OrderStatus;
import app.ui.event.AmountEditAction;
import app.ui.event.EstimationAction;
import app.ui.event.PaymentSummaryAction;
import app.ui.event.PaymentSummaryEvent;
import app.ui.event.TripOrderAction;
import app.ui.event.TripOrderEvent;
import com.lanviren.taxi.android.presentation.rate.RateTripActivity;
import com.lanviren.taxi.driver.Launch;
import com.lanviren.taxi.driver.R;
import com.lanviren.taxi.driver.view.DriverMainActivity;
import com.lanviren.taxi.driver.view.DriverPaymentActivity;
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
import org.robolectric.shadows.ShadowDialog;
import presenters.OrderCostPresenter;
import screens.ScreenNavigator;
import sessionserver.SessionServer;

/**
 * The payment screen's controls on the stand-in's rides for +15550130 (pay-1 its total set by the
 * driver, pay-2 with a terminal, pay-3 a card prepayment, pay-4 a rejected card), the rating sent
 * and the trip's details opened and closed from it.
 */
@RunWith(RobolectricTestRunner.class)
public class TripPaymentScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by driven, so it always refers to the ride taken most recently.
     */
    private TaximeterContext trip;
    /**
     * Kept so the last test can toggle notifications and go online again from the same main
     * screen.
     */
    private DriverMainActivity home;

    private static <T> T page(Class<T> type) {
        return type.cast(NodeHost.app().nodes.values().stream().filter(type::isInstance).findFirst().orElse(null));
    }

    private static Intent screenOf(Object node) {
        return new Intent().putExtra(ScreenNavigator.EXTRA_REQUEST_CODE, NodeHost.app().nodes.entrySet().stream().filter(entry -> entry.getValue() == node).findFirst().get().getKey());
    }

    /** Signed in and online, the driver declines the rides offered before the one taken, and drives it to its end: its payment screen. */
    private DriverPaymentActivity finished(SessionServer server, int declined) throws Exception {
        Shadows.shadowOf(app.getSystemService(PowerManager.class)).setIgnoringBatteryOptimizations(app.getPackageName(), true);
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Launch.signedIn(server.url(), "+15550130", "3130");
        home = Robolectric.buildActivity(DriverMainActivity.class, screenOf(page(PaymentHost.class))).setup().get();
        home.findViewById(R.id.main_right_button).performClick();
        // Split from driven so that a later round, after going offline and online again, reuses
        // the offer handling without signing in a second time.
        return driven(declined);
    }

    /** The driver declines the rides offered before the one taken, and drives it to its end: its payment screen. */
    private DriverPaymentActivity driven(int declined) throws Exception {
        // Null at the start, so the first wait accepts any offer fragment at all.
        IncomingOfferFragment shown = null;
        // declined + 1 rounds: with declined 2, offers 0 and 1 are rejected and offer 2 is
        // accepted.
        for (int offer = 0; offer <= declined; offer++) {
            // Copied into an effectively final local for the lambda. Requiring a different
            // instance keeps the previous offer's fragment, if it is still registered, from
            // satisfying the wait.
            IncomingOfferFragment before = shown;
            assertTrue(Launch.idleUntil(() -> page(IncomingOfferFragment.class) != null && page(IncomingOfferFragment.class) != before));
            shown = page(IncomingOfferFragment.class);
            shown.handleEvent(new InputEvent(InputType.CUSTOM, new app.ui.event.EstimationEvent(offer < declined ? EstimationAction.REJECT_OFFER : EstimationAction.ACCEPT_OFFER, null)));
        }
        assertTrue(Launch.idleUntil(() -> page(TaximeterContext.class) != null));
        trip = page(TaximeterContext.class);
        // The trip's screen is set up and left alone; only the swipe events handled by the node
        // move the order.
        Robolectric.buildActivity(com.lanviren.taxi.driver.view.DriverOnTheWayActivity.class, screenOf(trip)).setup();
        for (OrderStatus step : new OrderStatus[] {OrderStatus.ARRIVED, OrderStatus.TRANSFERRING, OrderStatus.REVIEW_SUMMARY}) {
            trip.handleEvent(new TripOrderEvent(TripOrderAction.CONFIRM_SWIPE_ACTION, null));
            // PAYMENT ends the wait at every step, not just the last, so the loop does not stall
            // when the order has already moved on to payment.
            assertTrue(Launch.idleUntil(() -> trip.pager.getStatus() == step || trip.pager.getStatus() == OrderStatus.PAYMENT));
        }
        assertTrue(Launch.idleUntil(() -> page(OrderPaymentPresenter.class) != null));
        // Returns the payment screen bound to the presenter that finishing the trip registered.
        return Robolectric.buildActivity(DriverPaymentActivity.class, screenOf(page(OrderPaymentPresenter.class))).setup().get();
    }

    /**
     * Reads a view's text; the cast fails with ClassCastException if the id is not a TextView.
     */
    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Clicking the total opens the PaymentNode amount page. CHANGE_AMOUNT sets the value, DONE
     * submits it, and the wait ends only when that node is gone.
     */
    private void enterTotal(DriverPaymentActivity screen, long amount) throws Exception {
        screen.findViewById(R.id.payment_total_amount).performClick();
        assertTrue(Launch.idleUntil(() -> page(PaymentNode.class) != null));
        page(PaymentNode.class).handleEvent(new CheckoutEventHolder(AmountEditAction.CHANGE_AMOUNT, amount));
        page(PaymentNode.class).handleEvent(new CheckoutEventHolder(AmountEditAction.DONE, null));
        assertTrue(Launch.idleUntil(() -> page(PaymentNode.class) == null));
    }

    @Test
    public void theDriversTotalBelowTheFareIsExplainedAndOneAboveItIsTheCostToPay() throws Exception {
        try (SessionServer server = new SessionServer(0)) {
            DriverPaymentActivity screen = finished(server, 0);
            // The details switch shows the extended lines: the tariff's base among them.
            screen.findViewById(R.id.payment_details_toggle).performClick();
            assertTrue(Launch.idleUntil(() -> text(screen, R.id.payment_details).startsWith("priceLabel")));

            // 1000 is below the fare, so submitting it puts up the wrong-total dialog read on the
            // next line.
            enterTotal(screen, 1000L);
            assertEquals(app.getString(R.string.payment_wrong_total), Shadows.shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
            // 2000 is accepted and becomes the cost to pay, as displayCost shows after pay is
            // clicked.
            enterTotal(screen, 2000L);
            screen.findViewById(R.id.payment_pay).performClick();
            assertTrue(Launch.idleUntil(() -> trip.pager.getStatus() == OrderStatus.PAYMENT));
            assertEquals(Long.valueOf(2000L), page(OrderPaymentPresenter.class).displayCost().amount);
        }
    }

    @Test
    public void aRideWhoseMethodsHoldTheTerminalIsPaidWithItThenRatedWithItsDetailsOpenedAndClosed() throws Exception {
        try (SessionServer server = new SessionServer(0)) {
            // Declining one offer takes the second ride, the one whose payment methods include the
            // terminal.
            DriverPaymentActivity screen = finished(server, 1);
            // The terminal button shows only after the ride's payment methods have loaded, so it
            // is polled.
            assertTrue(Launch.idleUntil(() -> screen.findViewById(R.id.payment_terminal).getVisibility() == View.VISIBLE));
            screen.findViewById(R.id.payment_terminal).performClick();
            assertTrue(Launch.idleUntil(() -> trip.pager.getStatus() == OrderStatus.FINISHED_PAID && page(OrderCostPresenter.class) != null));

            // The rating screen binds to the OrderCostPresenter that the paid order registers.
            RateTripActivity rating = Robolectric.buildActivity(RateTripActivity.class, screenOf(page(OrderCostPresenter.class))).setup().get();
            assertEquals("12 USD, Terminal", text(rating, R.id.rate_trip_price));
            // Details opens the trip's details, whose toggle closes and opens them.
            rating.findViewById(R.id.rate_trip_details).performClick();
            assertTrue(Launch.idleUntil(() -> page(OrderDetailsPresenter.class) != null));
            DriverRecentOrderActivity details = Robolectric.buildActivity(DriverRecentOrderActivity.class, screenOf(page(OrderDetailsPresenter.class))).setup().get();
            // The first click is expected to hide the details (GONE) and the second to show them
            // again (VISIBLE).
            for (int visibility : new int[] {View.GONE, View.VISIBLE}) {
                // Each click is preceded by one second on the system clock, so the two clicks are
                // a second apart on the clock the app reads.
                org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1));
                details.findViewById(R.id.recent_order_details_toggle).performClick();
                assertTrue(Launch.idleUntil(() -> details.findViewById(R.id.recent_order_details).getVisibility() == visibility));
            }
            // Once shown again, the details text gives the order's status.
            assertEquals("FINISHED_PAID", text(details, R.id.recent_order_details));

            // Five stars and a comment: Done sends them, and the server's answer is thanked for.
            rating.findViewById(R.id.rate_trip_star_5).performClick();
            ((TextView) rating.findViewById(R.id.rate_trip_comment)).setText("Quick and friendly");
            // Typing in the view updates the presenter's comment field straight away, with no
            // submit needed.
            assertEquals("Quick and friendly", page(OrderCostPresenter.class).comment);
            rating.findViewById(R.id.rate_trip_done).performClick();
            // Done sends the stars and comment; sent turns true once the server has answered, and
            // the thank-you dialog follows.
            assertTrue(Launch.idleUntil(() -> page(OrderCostPresenter.class).sent));
            assertEquals("feedbackTitle", Shadows.shadowOf(ShadowDialog.getLatestDialog()).getTitle().toString());
        }
    }

    @Test
    public void aCardPrepaymentIsListedWithTheRestToPayAndARejectedCardLeavesTheWholeFareToTakeByHand() throws Exception {
        try (SessionServer server = new SessionServer(0)) {
            // Declining two offers takes the third ride, the one with the card prepayment.
            DriverPaymentActivity screen = finished(server, 2);
            assertTrue(Launch.idleUntil(() -> "Prepaid CREDIT_CARD  5 USD".equals(text(screen, R.id.payment_details))));
            // The prepaid share is listed in the details, and payment_amount shows the rest still
            // to pay.
            assertEquals("15 USD", text(screen, R.id.payment_amount));
            assertEquals("CREDIT_CARD PAID", text(screen, R.id.payment_subscription_row));
            // Paying without change ends this order and returns the driver to ONLINE, ready for
            // the next round.
            page(OrderPaymentPresenter.class).handleEvent(new PaymentSummaryEvent(PaymentSummaryAction.PAYMENT_WITHOUT_CHANGE, null));
            assertTrue(Launch.idleUntil(() -> trip.session().connectionMode == DriverStatus.ONLINE));

            // Offline and online again, the rides are offered again: the one after the first two has its card rejected, so none of its fare is paid.
            home.findViewById(R.id.main_notifications_switch).performClick();
            assertTrue(Launch.idleUntil(() -> trip.session().connectionMode == DriverStatus.OFFLINE));
            home.findViewById(R.id.main_right_button).performClick();
            // The same count of two declines now reaches the ride with the rejected card.
            DriverPaymentActivity rejected = driven(2);
            assertTrue(Launch.idleUntil(() -> "CREDIT_CARD REJECTED".equals(text(rejected, R.id.payment_subscription_row))));
            // With the card rejected, none of the fare counts as paid, so the whole fare is left
            // to collect.
            assertEquals("16 USD", text(rejected, R.id.payment_amount));
        }
    }
}
