/*
 * Drives the trip screen end to end under Robolectric, against a SessionServer started on port 0.
 * Each test signs in, goes online and accepts the offered ride, then opens DriverOnTheWayActivity
 * for the TaximeterContext node that the acceptance registers. Nodes live in NodeHost.app().nodes,
 * keyed by request code. page finds a node by type, and screenOf turns a node back into the Intent
 * extra an activity needs to bind to it. tap and answer idle the main looper after each click, so
 * the presenter's reaction is visible before the next assertion. step confirms the swipe action
 * and waits for the pager to reach the status it is given.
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
import android.widget.TextView;
import app.dispatch8.NodeHost;
import app.model2.ChannelItem;
import app.model2.DriverStatus;
import app.model2.OrderStatus;
import app.ui.event.EstimationAction;
import app.ui.event.TripOrderAction;
import app.ui.event.TripOrderEvent;
import com.lanviren.taxi.driver.Launch;
import com.lanviren.taxi.driver.R;
import com.lanviren.taxi.driver.view.DriverMainActivity;
import com.lanviren.taxi.driver.view.DriverOnTheWayActivity;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import screens.ScreenNavigator;
import sessionserver.SessionServer;

/**
 * The trip's own controls on its screen, with the stand-in's own rides: trip-1 (a fixed price, the
 * rider's phone and notes, a fee for a cancellation after the arrival) and trip-2 (metered, short
 * legs asked about, a linked order).
 */
@RunWith(RobolectricTestRunner.class)
public class TripControlsTest {
    /**
     * The Robolectric application, whose shadows grant the permission, record started activities
     * and supply the power service.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Null until accepted runs; tap, step and shows also need screen, which accepted sets in the
     * same call.
     */
    private TaximeterContext trip;
    private DriverOnTheWayActivity screen;

    /**
     * Streams the host's node values and returns the first one that is an instance of type, or
     * null if none is. With several matches, the first in the map's iteration order wins.
     */
    private static <T> T page(Class<T> type) {
        return type.cast(NodeHost.app().nodes.values().stream().filter(type::isInstance).findFirst().orElse(null));
    }

    /**
     * Matches by identity (==), not equals. get() throws NoSuchElementException when the node is
     * not registered, for example when page returned null.
     */
    private static Intent screenOf(Object node) {
        return new Intent().putExtra(ScreenNavigator.EXTRA_REQUEST_CODE, NodeHost.app().nodes.entrySet().stream().filter(entry -> entry.getValue() == node).findFirst().get().getKey());
    }

    /** Signed in and online, the driver accepts the ride offered and its screen opens. */
    private void accepted(SessionServer server, String phone, String code) throws Exception {
        // Both grants are made on the shadows before sign-in and before the home screen opens, so
        // any check of them made while going online already sees them granted.
        Shadows.shadowOf(app.getSystemService(PowerManager.class)).setIgnoringBatteryOptimizations(app.getPackageName(), true);
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Launch.signedIn(server.url(), phone, code);
        // Binds home to the PaymentHost node registered by signedIn; screenOf fails here if
        // sign-in registered none.
        DriverMainActivity home = Robolectric.buildActivity(DriverMainActivity.class, screenOf(page(PaymentHost.class))).setup().get();
        home.findViewById(R.id.main_right_button).performClick();
        // idleUntil returns whether the condition came true, so a timeout fails here rather than
        // as a NullPointerException on the next line.
        assertTrue(Launch.idleUntil(() -> page(IncomingOfferFragment.class) != null));
        page(IncomingOfferFragment.class).handleEvent(new InputEvent(InputType.CUSTOM, new app.ui.event.EstimationEvent(EstimationAction.ACCEPT_OFFER, null)));
        assertTrue(Launch.idleUntil(() -> page(TaximeterContext.class) != null));
        trip = page(TaximeterContext.class);
        // The trip screen is bound to the accepted trip's node; idling afterwards lets work it
        // posted during setup run before the first visibility check.
        screen = Robolectric.buildActivity(DriverOnTheWayActivity.class, screenOf(trip)).setup().get();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Click, then drain the main looper so handlers posted by the click have run when the caller
     * asserts.
     */
    private void tap(int id) {
        screen.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Answers the dialog up with its button (positive, neutral or negative). */
    private static void answer(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        // Drained for the same reason as in tap: the button's handler may post the next dialog or
        // status change.
        ShadowLooper.idleMainLooper();
    }

    /**
     * One swipe confirmation advances the order by one status; from a freshly accepted ride, one
     * step reaches ARRIVED. The wait fails if the pager settles on any other status.
     */
    private void step(OrderStatus next) throws Exception {
        trip.handleEvent(new TripOrderEvent(TripOrderAction.CONFIRM_SWIPE_ACTION, null));
        assertTrue(Launch.idleUntil(() -> trip.pager.getStatus() == next));
    }

    /**
     * Only VISIBLE counts; INVISIBLE and GONE both give false.
     */
    private boolean shows(int id) {
        return screen.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void callAsksThenOpensTheDialerWithTheRidersNumber() throws Exception {
        try (SessionServer server = new SessionServer(0)) {
            accepted(server, "+15550120", "2020");
            // Clears what setup launched, so the next started activity read below is the one the
            // call button opens.
            Shadows.shadowOf(app).clearNextStartedActivities();
            tap(R.id.callButton);
            // The call button first asks for confirmation; the positive button confirms it.
            answer(DialogInterface.BUTTON_POSITIVE);
            // The number differs from the sign-in phone: the dialer gets the rider's number from
            // the server's trip data, not the driver's own.
            assertEquals("tel:+15550170", Shadows.shadowOf(app).getNextStartedActivity().getDataString());
        }
    }

    @Test
    public void waitingAtThePickupShowsTheNotesThenThatTheRiderWasTold() throws Exception {
        try (SessionServer server = new SessionServer(0)) {
            accepted(server, "+15550120", "2020");
            // Before the arrival, no status message is shown and navigation is offered.
            assertTrue(!shows(R.id.status_message_a) && shows(R.id.navigationButton));
            step(OrderStatus.ARRIVED);
            // Once ARRIVED, message a carries the rider's notes and the navigation button goes
            // away.
            assertEquals("Gate B, ring twice", ((TextView) screen.findViewById(R.id.status_message_a)).getText().toString());
            assertTrue(shows(R.id.status_message_a) && !shows(R.id.status_message_b) && !shows(R.id.navigationButton));
            // The wait the rider is given (15 s on the wall clock) is over: the next refresh says the rider was told.
            trip.pager.setStatus(OrderStatus.ARRIVED, System.currentTimeMillis() - 16_000L);
            // Both moves are needed: the status time places the wait's start 16 s back, one second
            // past the wait, and 16 s of looper time let the scheduled refresh run.
            ShadowLooper.idleMainLooper(16, TimeUnit.SECONDS);
            assertTrue(shows(R.id.status_message_b));
        }
    }

    @Test
    public void aCancellationAfterTheArrivalTakesAReasonAndTheFeeAndTheDriverIsOnlineAgain() throws Exception {
        try (SessionServer server = new SessionServer(0)) {
            accepted(server, "+15550120", "2020");
            step(OrderStatus.ARRIVED);
            // After the arrival, cancelling asks for a reason first; the positive button picks
            // CLIENT_NOT_FOUND, as the next assertion checks.
            tap(R.id.cancelButton);
            answer(DialogInterface.BUTTON_POSITIVE);
            assertEquals(ChannelItem.CLIENT_NOT_FOUND, trip.cancelReason);
            // The second dialog confirms the cancellation with its fee.
            answer(DialogInterface.BUTTON_POSITIVE);
            assertTrue(Launch.idleUntil(() -> trip.pager.getStatus() == OrderStatus.CANCELLED_NO_PASSENGER));
            // Both conditions sit in one wait, because the mode change and the node's close may
            // land on different looper turns.
            assertTrue(Launch.idleUntil(() -> trip.session().connectionMode == DriverStatus.ONLINE && trip.closed.hasComplete()));
        }
    }

    @Test
    public void theDetailsCloseAndOpen() throws Exception {
        try (SessionServer server = new SessionServer(0)) {
            accepted(server, "+15550120", "2020");
            assertTrue(shows(R.id.panel));
            // The same button toggles the panel, so two taps bring it back to its starting state.
            tap(R.id.button2);
            assertTrue(!shows(R.id.panel));
            tap(R.id.button2);
            assertTrue(shows(R.id.panel));
        }
    }

    @Test
    public void aTripFinishedRightAfterItStartedAsksWhetherItWasThatShort() throws Exception {
        try (SessionServer server = new SessionServer(0)) {
            accepted(server, "+15550121", "2121");
            // This swipe puts a dialog up; its neutral button lets the step to ARRIVED go through.
            trip.handleEvent(new TripOrderEvent(TripOrderAction.CONFIRM_SWIPE_ACTION, null));
            answer(DialogInterface.BUTTON_NEUTRAL);
            assertTrue(Launch.idleUntil(() -> trip.pager.getStatus() == OrderStatus.ARRIVED));
            step(OrderStatus.TRANSFERRING);
            // A finish swipe right after the trip started asks whether the trip really was that
            // short.
            trip.handleEvent(new TripOrderEvent(TripOrderAction.CONFIRM_SWIPE_ACTION, null));
            // No: the trip goes on.
            answer(DialogInterface.BUTTON_NEUTRAL);
            // One second of looper time gives any delayed transition the chance to run before the
            // status is checked as unchanged.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            assertEquals(OrderStatus.TRANSFERRING, trip.pager.getStatus());
            trip.handleEvent(new TripOrderEvent(TripOrderAction.CONFIRM_SWIPE_ACTION, null));
            // Answering yes lets the finish go through to REVIEW_SUMMARY.
            answer(DialogInterface.BUTTON_POSITIVE);
            assertTrue(Launch.idleUntil(() -> trip.pager.getStatus() == OrderStatus.REVIEW_SUMMARY));
        }
    }

    @Test
    public void navigateOpensTheNavigationAppChoiceOnAListPage() throws Exception {
        try (SessionServer server = new SessionServer(0)) {
            accepted(server, "+15550120", "2020");
            Shadows.shadowOf(app).clearNextStartedActivities();
            tap(R.id.navigationButton);
            // peek leaves the intent queued, so the getNextStartedActivity below still reads the
            // same one.
            assertTrue(Launch.idleUntil(() -> Shadows.shadowOf(app).peekNextStartedActivity() != null));
            assertEquals(com.lanviren.taxi.android.presentation.view.ListPageActivity.class.getName(),
                    Shadows.shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void theLinkedOrdersRiderRidesAlongAndAttachOrdersCancelsIt() throws Exception {
        try (SessionServer server = new SessionServer(0)) {
            accepted(server, "+15550121", "2121");
            // Its rider rides along: acknowledged once, the notice comes no more.
            answer(DialogInterface.BUTTON_POSITIVE);
            assertTrue(trip.pager.acknowledged.contains("passenger trip-2b"));
            // While the linked order is live, its attach button shows and message c names its
            // rider.
            assertTrue(shows(R.id.attach_orders_to_ride) && shows(R.id.status_message_c));
            assertEquals("Eva Stone", ((TextView) screen.findViewById(R.id.status_message_c)).getText().toString());
            tap(R.id.attach_orders_to_ride);
            // Call, message, cancel, its partner's page: cancel it, for its rider's cancelling, before the arrival (no fee).
            Shadows.shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(2);
            ShadowLooper.idleMainLooper();
            // The neutral button picks CLIENT_CANCELLED as the reason; the positive one on the
            // next dialog confirms the cancellation.
            answer(DialogInterface.BUTTON_NEUTRAL);
            assertEquals(ChannelItem.CLIENT_CANCELLED, trip.cancelReason);
            answer(DialogInterface.BUTTON_POSITIVE);
            assertTrue(Launch.idleUntil(() -> trip.pager.trip.linkedStatus == OrderStatus.CANCELLED_DECIDED_NOT_TO_GO));
            assertTrue(!shows(R.id.attach_orders_to_ride) && !shows(R.id.status_message_c));
            // Only the linked order is cancelled: the driver's own order stays STARTED, since no
            // step was taken.
            assertEquals(OrderStatus.STARTED, trip.pager.getStatus());
        }
    }
}
