/*
 * Signs in against a local session server, starts the main screen and presses its right button to
 * get an incoming offer. It then opens the time input from that offer and checks that the typed
 * minutes come back to the offer's time line. Presenters are found in NodeHost's node map, and
 * every screen is built from the intent Robolectric recorded just before it, so the steps must
 * keep this order.
 */
package app.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.PowerManager;
import android.widget.TextView;
import app.dispatch8.NodeHost;
import app.ui.event.EstimationAction;
import app.ui.event.EstimationEvent;
import com.lanviren.taxi.driver.Launch;
import com.lanviren.taxi.driver.R;
import com.lanviren.taxi.driver.view.DriverInstantOfferActivity;
import com.lanviren.taxi.driver.view.DriverMainActivity;
import com.lanviren.taxi.driver.view.DriverTimeInputActivity;
import driver.offer.IncomingOfferFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import screens.ScreenNavigator;
import sessionserver.SessionServer;

/**
 * The time input an offer opens for the driver's own pickup time (RouterCallback 8): typed minutes
 * it takes (0 to 999) enable its set button, set hands them back and the offer shows them as its time
 * to the pickup.
 */
@RunWith(RobolectricTestRunner.class)
public class TimeSettingPresenterTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Returns the first IncomingOfferFragment among the hosted nodes, or null while none exists,
     * which the idle loops poll for.
     */
    private static IncomingOfferFragment offer() {
        return (IncomingOfferFragment) NodeHost.app().nodes.values().stream().filter(node -> node instanceof IncomingOfferFragment).findFirst().orElse(null);
    }

    @Test
    public void typedMinutesEnableTheSetButtonAndGoBackToTheOffer() throws Exception {
        try (SessionServer server = new SessionServer(0)) {
            // The battery-optimization exemption and the fine-location permission are set on the
            // shadows before sign-in.
            Shadows.shadowOf(app.getSystemService(PowerManager.class)).setIgnoringBatteryOptimizations(app.getPackageName(), true);
            Shadows.shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
            Launch.signedIn(server.url(), "+15550101", "1234");
            // The main activity finds its presenter through the request code, which is the key of
            // the PaymentHost node. get() throws if sign-in created no such node.
            int main = NodeHost.app().nodes.entrySet().stream().filter(node -> node.getValue() instanceof PaymentHost).findFirst().get().getKey();
            Robolectric.buildActivity(DriverMainActivity.class, new Intent(app, DriverMainActivity.class).putExtra(ScreenNavigator.EXTRA_REQUEST_CODE, main))
                    .setup().get().findViewById(R.id.main_right_button).performClick();
            // The offer arrives asynchronously after the click, so the test idles until its node
            // appears.
            assertTrue(Launch.idleUntil(() -> offer() != null));
            DriverInstantOfferActivity shown = Robolectric.buildActivity(DriverInstantOfferActivity.class, Shadows.shadowOf(app).getNextStartedActivity()).setup().get();
            // Before any custom time the offer shows 4 minutes and 0.9 km.
            assertEquals("4 min, 0.9 km", ((TextView) shown.findViewById(R.id.offer_eta)).getText().toString());
            // The custom estimation event, wrapped as a CUSTOM input, makes the offer start the
            // time input screen.
            offer().handleEvent(new events.InputEvent(input.InputType.CUSTOM, new EstimationEvent(EstimationAction.OPEN_CUSTOM_MANUALLY_ESTIMATION_PAGE, null)));
            DriverTimeInputActivity screen = Robolectric.buildActivity(DriverTimeInputActivity.class, Shadows.shadowOf(app).getNextStartedActivity()).setup().get();
            // With the field empty, the set button starts out disabled.
            assertFalse(screen.findViewById(R.id.time_input_done).isEnabled());
            ((TextView) screen.findViewById(R.id.time_input_field)).setText("1000");
            // 1000 is above the 999 limit, so the button stays disabled.
            assertFalse(screen.findViewById(R.id.time_input_done).isEnabled());
            ((TextView) screen.findViewById(R.id.time_input_field)).setText("12");
            assertTrue(screen.findViewById(R.id.time_input_done).isEnabled());
            screen.findViewById(R.id.time_input_done).performClick();
            // Set finishes the input screen. The offer updates later, so the following check
            // polls.
            assertTrue(screen.isFinishing());
            // The offer sends the minutes for its ride and shows them once its ride comes back with them.
            assertTrue(Launch.idleUntil(() -> "12 min, 0.9 km".equals(((TextView) shown.findViewById(R.id.offer_eta)).getText().toString())));
        }
    }
}
