/*
 * Tests the background restrictions screen against a local session server in two ways. Opened from
 * settings, it lists the device's restrictions, a tap on a row starts that system setting, and the
 * request-mode views stay hidden. Opened by the main screen's right button while the battery
 * exemption is missing, it shows an enabled Allow view whose tap brings the session online.
 * Activities are built from the intents the app started, so each intent is read right after the
 * action that caused it.
 */
package app.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.dispatch8.NodeHost;
import app.model2.DriverStatus;
import app.onboarding.OnboardingController;
import app.screen.factory.ActivityNavigationConsumer;
import app.screen.factory.MainScreenSupplier;
import app.screen.factory.ScreenFactory;
import com.lanviren.taxi.driver.Launch;
import com.lanviren.taxi.driver.R;
import com.lanviren.taxi.driver.view.DriverBackgroundRestrictionsActivity;
import com.lanviren.taxi.driver.view.DriverMainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import screens.ScreenNavigator;
import sessionserver.SessionServer;

/**
 * The settings' background restrictions (MainScreenSupplier 5, ANC 12): the device's restrictions, a row opens its setting;
 * asked for when going online (request mode), Allow goes online.
 */
@RunWith(RobolectricTestRunner.class)
public class RestrictionsScreenTest {

    @Test
    public void aRowOpensItsSettingAndOnlyTheRequestShowsItsButtons() throws Exception {
        try (SessionServer server = new SessionServer(0)) {
            OnboardingController flow = Launch.signedIn(server.url(), "+15550101", "1234");
            ScreenFactory factory = flow.getSessionPresenter().vehicleStream.config.screenFactory();
            factory.open(flow, new MainScreenSupplier(factory, 5), new ActivityNavigationConsumer(factory, 12)).test();
            DriverBackgroundRestrictionsActivity screen = Robolectric.buildActivity(DriverBackgroundRestrictionsActivity.class,
                    Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
            ViewGroup rows = screen.findViewById(R.id.restrictions);
            // Row 0 is expected to be battery optimisation, and the tap below relies on that
            // order.
            assertEquals("Battery optimisation", ((TextView) rows.getChildAt(0)).getText().toString());

            rows.getChildAt(0).performClick();
            // The tap must start the system screen for ignoring battery optimisation, read
            // straight from the app's started activities.
            Intent setting = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS, setting.getAction());

            // In settings mode both the Allow container and the service settings view stay hidden;
            // only the request mode shows them.
            assertFalse(screen.findViewById(R.id.container).isShown());
            assertFalse(screen.findViewById(R.id.service_settings).isShown());
        }
    }

    @Test
    public void goingOnlineWithoutTheExemptionAsksAndAllowGoesOnline() throws Exception {
        try (SessionServer server = new SessionServer(0)) {
            Application app = RuntimeEnvironment.getApplication();
            // Location is granted but the battery exemption is not, unlike ScheduledJobsTest's
            // online helper, so going online has to stop at the restrictions request.
            Shadows.shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
            Launch.signedIn(server.url(), "+15550101", "1234");
            // After sign-in the main screen's request code is the key of the node registered as a
            // PaymentHost, and the activity needs that code in its intent to bind to the node.
            int code = NodeHost.app().nodes.entrySet().stream().filter(node -> node.getValue() instanceof PaymentHost).findFirst().get().getKey();
            DriverMainActivity main = Robolectric.buildActivity(DriverMainActivity.class,
                    new Intent(app, DriverMainActivity.class).putExtra(ScreenNavigator.EXTRA_REQUEST_CODE, code)).setup().get();
            main.findViewById(R.id.main_right_button).performClick();
            // Peeking leaves the started intent in place for the get below.
            assertTrue(Launch.idleUntil(() -> Shadows.shadowOf(app).peekNextStartedActivity() != null));
            DriverBackgroundRestrictionsActivity screen = Robolectric.buildActivity(DriverBackgroundRestrictionsActivity.class,
                    Shadows.shadowOf(app).getNextStartedActivity()).setup().get();
            View allow = screen.findViewById(R.id.container);
            assertTrue(allow.isShown());
            assertTrue(allow.isEnabled());
            allow.performClick();
            // Allow has to turn the session's connection mode to ONLINE within idleUntil's wait.
            assertTrue(Launch.idleUntil(() -> ((PaymentHost) main.node).session().connectionMode == DriverStatus.ONLINE));
        }
    }
}
