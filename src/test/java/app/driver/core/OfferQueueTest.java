/*
 * Runs a signed-in driver against a local SessionServer and follows offers from start to end. The
 * home screen's PaymentHost node owns an OfferQueue, and the offers it shows appear as
 * IncomingOfferFragment nodes, each with its own DriverInstantOfferActivity. The test declines,
 * replaces, withdraws and rejects offers, each time finding the shown node by scanning the
 * NodeHost's node map. Effects that come from the server are awaited with Launch.idleUntil.
 */
package app.driver.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.PowerManager;
import android.widget.TextView;
import app.dispatch8.NodeHost;
import app.model2.OfferMessage;
import app.presenter.PaymentHost;
import app.ui.event.EstimationAction;
import app.ui.event.EstimationEvent;
import com.lanviren.taxi.driver.Launch;
import com.lanviren.taxi.driver.R;
import com.lanviren.taxi.driver.view.DriverInstantOfferActivity;
import com.lanviren.taxi.driver.view.DriverMainActivity;
import driver.offer.IncomingOfferFragment;
import offers.DriverOffer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import payments.ChatId;
import screens.ScreenNavigator;
import sessionserver.SessionServer;

/** The offers the stand-in's rides bring an online driver: one shown at a time, declined, replaced, taken back. */
@RunWith(RobolectricTestRunner.class)
public class OfferQueueTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private static IncomingOfferFragment shown() {
        // Returns the first offer node in the map, or null when no offer is shown.
        return (IncomingOfferFragment) NodeHost.app().nodes.values().stream().filter(node -> node instanceof IncomingOfferFragment).findFirst().orElse(null);
    }

    private static String shownOrder() {
        // Throws if no offer is shown, so it is called only once shown() is known to be non-null.
        return ((DriverOffer) shown().offer).getOrderId().value;
    }

    @Test
    public void anOnlineDriverSeesOneOfferAtATimeDeclinedReplacedOrTakenBack() throws Exception {
        // try-with-resources closes the server even when an assertion fails.
        try (SessionServer server = new SessionServer(0)) {
            // Both grants are made on the shadows before sign-in, so they are in place when the
            // driver goes online.
            Shadows.shadowOf(app.getSystemService(PowerManager.class)).setIgnoringBatteryOptimizations(app.getPackageName(), true);
            Shadows.shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
            Launch.signedIn(server.url(), "+15550101", "1234");
            // The home node's request code is its map key, found by the PaymentHost type; passing
            // it in the intent binds the built activity to that node.
            int main = NodeHost.app().nodes.entrySet().stream().filter(node -> node.getValue() instanceof PaymentHost).findFirst().get().getKey();
            DriverMainActivity home = Robolectric.buildActivity(DriverMainActivity.class,
                    new Intent(app, DriverMainActivity.class).putExtra(ScreenNavigator.EXTRA_REQUEST_CODE, main)).setup().get();
            OfferQueue queue = ((PaymentHost) home.node).offers;

            // The main right button sets off the exchange that brings the first offer, which
            // arrives later, so the test waits for its node.
            home.findViewById(R.id.main_right_button).performClick();
            assertTrue(Launch.idleUntil(() -> shown() != null));
            Intent opened = Shadows.shadowOf(app).getNextStartedActivity();
            assertEquals(DriverInstantOfferActivity.class.getName(), opened.getComponent().getClassName());
            DriverInstantOfferActivity screen = Robolectric.buildActivity(DriverInstantOfferActivity.class, opened).setup().get();
            // Price and countdown come from the server's first offer.
            assertEquals("18.50 USD", ((TextView) screen.findViewById(R.id.offer_price)).getText().toString());
            assertEquals("15", ((TextView) screen.findViewById(R.id.offer_time_left)).getText().toString());

            // Declined: the server offers the next ride.
            screen.findViewById(R.id.offer_decline).performClick();
            // Waits until the shown order becomes ride-2, the next ride the server offers.
            assertTrue(Launch.idleUntil(() -> shown() != null && shownOrder().equals("ride-2")));

            // An offer nearer the pickup, for another order, replaces the one shown; the replaced one is not taken.
            IncomingOfferFragment replaced = shown();
            OfferMessage nearer = new OfferMessage();
            nearer.orderId = new ChatId("ride-9");
            nearer.createdAt = System.currentTimeMillis();
            nearer.expiresAt = nearer.createdAt + 15_000L;
            nearer.distance = 10L;
            // received is called directly, without the server, and the replaced ride-2 stays in
            // the queue.
            queue.received(nearer);
            assertEquals("ride-9", shownOrder());
            assertTrue(replaced.closed.hasComplete());
            assertTrue(queue.offers.containsKey(new ChatId("ride-2")));

            // Taken back by the server (left to expire), its screen closes and the offer still standing shows again.
            IncomingOfferFragment nearest = shown();
            queue.received(withdrawn("ride-9"));
            assertTrue(nearest.closed.hasComplete());
            assertEquals("ride-2", shownOrder());
            // After the withdrawal only ride-2 is left in the queue.
            assertEquals(1, queue.offers.size());

            // A preorder's offer opens on the preorder screen.
            shown().handleEvent(new events.InputEvent(input.InputType.CUSTOM, new EstimationEvent(EstimationAction.REJECT_OFFER, null)));
            assertTrue(Launch.idleUntil(() -> NodeHost.app().nodes.values().stream().anyMatch(node -> node instanceof driver.offer.SeeLaterOfferFragment)));
            // Skips started activities until the preorder one; opened is left null if it never
            // started.
            while ((opened = Shadows.shadowOf(app).getNextStartedActivity()) != null
                    && !opened.getComponent().getClassName().equals(com.lanviren.taxi.driver.view.DriverPreorderOfferActivity.class.getName())) {
                // The offers before it were shown on the instant offer screen.
            }
            assertTrue(opened != null);
        }
    }

    /**
     * A withdrawn message needs only the order id and the withdrawn flag.
     */
    private static OfferMessage withdrawn(String order) {
        OfferMessage message = new OfferMessage();
        message.orderId = new ChatId(order);
        message.withdrawn = true;
        return message;
    }
}
