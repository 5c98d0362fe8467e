/*
 * Runs the whole driver app against a local SessionServer. Each test signs in, opens the main
 * screen, and then works with the instant-offer screen that the server's first offer brings up.
 * Started activities are taken from Robolectric's record of started intents and built by hand.
 * Launch.idleUntil waits for results that arrive asynchronously. What each test sees follows from
 * how the server answers the phone and code it signs in with.
 */
package driver.offer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.PowerManager;
import android.view.View;
import app.dispatch8.NodeHost;
import app.model2.DriverStatus;
import app.presenter.PaymentHost;
import com.lanviren.taxi.driver.Launch;
import com.lanviren.taxi.driver.R;
import com.lanviren.taxi.driver.view.DriverInstantOfferActivity;
import com.lanviren.taxi.driver.view.DriverMainActivity;
import java.util.ArrayList;
import java.util.List;
import offers.DriverOffer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import screens.ScreenNavigator;
import sessionserver.SessionServer;

/** The instant offer's other choices, through the stand-in: going offline from it, an accept refused for credit, an offer another driver took. */
@RunWith(RobolectricTestRunner.class)
public class OfferChoicesTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by firstOffer; the tests read the session's connection mode through it.
     */
    private PaymentHost home;

    /**
     * Finds the live offer screen node among the app's nodes, or null when no offer is shown;
     * tests poll it to tell when an offer arrives or goes away.
     */
    private static IncomingOfferFragment shown() {
        return (IncomingOfferFragment) NodeHost.app().nodes.values().stream().filter(node -> node instanceof IncomingOfferFragment).findFirst().orElse(null);
    }

    /** Signed in as the phone and online, the first offer's screen. */
    private DriverInstantOfferActivity firstOffer(SessionServer server, String phone, String code) throws Exception {
        Shadows.shadowOf(app.getSystemService(PowerManager.class)).setIgnoringBatteryOptimizations(app.getPackageName(), true);
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Launch.signedIn(server.url(), phone, code);
        // The main screen's node key is looked up and passed as the request code, so the built
        // activity attaches to that node.
        int main = NodeHost.app().nodes.entrySet().stream().filter(node -> node.getValue() instanceof PaymentHost).findFirst().get().getKey();
        DriverMainActivity activity = Robolectric.buildActivity(DriverMainActivity.class,
                new Intent(app, DriverMainActivity.class).putExtra(ScreenNavigator.EXTRA_REQUEST_CODE, main)).setup().get();
        home = (PaymentHost) activity.node;
        // Clicking the main screen's right button is what leads, once the server answers, to an
        // offer node; the wait fails the test if none appears.
        activity.findViewById(R.id.main_right_button).performClick();
        assertTrue(Launch.idleUntil(() -> shown() != null));
        return offerScreen();
    }

    /**
     * Drains started intents until it reaches the instant-offer one, then builds that activity; if
     * the record runs out first, getNextStartedActivity returns null and the loop throws.
     */
    private DriverInstantOfferActivity offerScreen() {
        Intent opened;
        while (!(opened = Shadows.shadowOf(app).getNextStartedActivity()).getComponent().getClassName().equals(DriverInstantOfferActivity.class.getName())) {
            // The screens before it are not looked at.
        }
        return Robolectric.buildActivity(DriverInstantOfferActivity.class, opened).setup().get();
    }

    @Test
    public void goingOfflineFromTheOfferAsksFirst() throws Exception {
        // The server is closed by try-with-resources when the test ends, whether it passes or
        // fails.
        try (SessionServer server = new SessionServer(0)) {
            DriverInstantOfferActivity screen = firstOffer(server, "+15550101", "1234");
            View offline = screen.findViewById(R.id.offer_offline);
            assertEquals(View.VISIBLE, offline.getVisibility());

            offline.performClick();
            ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
            // After No the driver is still online: declined, the offer is followed by the next one (the server answers in turn).
            screen.findViewById(R.id.offer_decline).performClick();
            // The following offer is recognised by its id.
            assertTrue(Launch.idleUntil(() -> shown() != null && ((DriverOffer) shown().offer).id.value.equals("ride-2")));
            assertEquals(DriverStatus.ONLINE, home.session().connectionMode);

            // A new activity is built for the second offer, and this time Yes is chosen, so the
            // offer screen must go and the driver must end up OFFLINE.
            offline = offerScreen().findViewById(R.id.offer_offline);
            offline.performClick();
            ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            assertTrue(Launch.idleUntil(() -> shown() == null && home.session().connectionMode == DriverStatus.OFFLINE));
        }
    }

    @Test
    public void anAcceptRefusedForCreditLeadsToTheTopUp() throws Exception {
        try (SessionServer server = new SessionServer(0)) {
            // A different phone and code, whose server answers lead to a refused accept.
            DriverInstantOfferActivity screen = firstOffer(server, "+15550110", "1110");
            // The main screen may show the location policy already (the phone granted the location before it was accepted).
            AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
            screen.findViewById(R.id.offer_accept).performClick();
            // Comparing against the dialog seen before the click means only a new dialog counts as
            // the refusal.
            assertTrue(Launch.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != before));
            // The offer screen is still present after the refusal.
            assertTrue(shown() != null);

            ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            List<String> opened = new ArrayList<>();
            // On each poll every newly started intent is drained and collected, because other
            // screens may start before the top-up one.
            assertTrue(Launch.idleUntil(() -> {
                for (Intent next; (next = Shadows.shadowOf(app).getNextStartedActivity()) != null; ) {
                    opened.add(next.getComponent().getShortClassName());
                }
                return opened.contains("com.lanviren.taxi.android.presentation.topup.TopUpActivity");
            }));
        }
    }

    @Test
    public void anOfferAnotherDriverTookCannotBeAccepted() throws Exception {
        try (SessionServer server = new SessionServer(0)) {
            // Declining the first offer brings the second one, which this test expects to become
            // taken while it is shown.
            firstOffer(server, "+15550110", "1110").findViewById(R.id.offer_decline).performClick();
            assertTrue(Launch.idleUntil(() -> shown() != null && ((DriverOffer) shown().offer).getOrderId().value.equals("offer-2")));
            View accept = offerScreen().findViewById(R.id.offer_accept);
            // Accept starts enabled and is expected to turn disabled once the taken state arrives.
            assertTrue(accept.isEnabled());
            assertTrue(Launch.idleUntil(() -> !accept.isEnabled()));
            assertTrue(((DriverOffer) shown().offer).isTaken());
        }
    }
}
