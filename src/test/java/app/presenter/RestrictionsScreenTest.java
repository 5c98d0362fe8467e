package app.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.TextView;
import app.onboarding.OnboardingController;
import app.screen.factory.ActivityNavigationConsumer;
import app.screen.factory.MainScreenSupplier;
import app.screen.factory.ScreenFactory;
import com.lanviren.taxi.driver.Launch;
import com.lanviren.taxi.driver.R;
import com.lanviren.taxi.driver.view.DriverBackgroundRestrictionsActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import sessionserver.SessionServer;

/** The settings' background restrictions (MainScreenSupplier 5, ANC 12): the device's restrictions, a row opens its setting, skip leaves for good. */
@RunWith(RobolectricTestRunner.class)
public class RestrictionsScreenTest {

    @Test
    public void aRowOpensItsSettingAndSkipIsKept() throws Exception {
        try (SessionServer server = new SessionServer(0)) {
            OnboardingController flow = Launch.signedIn(server.url(), "+15550101", "1234");
            ScreenFactory factory = flow.getSessionPresenter().vehicleStream.config.screenFactory();
            factory.open(flow, new MainScreenSupplier(factory, 5), new ActivityNavigationConsumer(factory, 12)).test();
            DriverBackgroundRestrictionsActivity screen = Robolectric.buildActivity(DriverBackgroundRestrictionsActivity.class,
                    Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
            ViewGroup rows = screen.findViewById(R.id.restrictions);
            assertEquals("Battery optimisation", ((TextView) rows.getChildAt(0)).getText().toString());

            rows.getChildAt(0).performClick();
            Intent setting = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS, setting.getAction());

            screen.findViewById(R.id.service_settings).performClick();
            assertTrue(screen.isFinishing());
            assertEquals("true", RuntimeEnvironment.getApplication().getSharedPreferences(RuntimeEnvironment.getApplication().getPackageName() + "_preferences", 0)
                    .getString("pref_restrictions_request_denied", null));
        }
    }
}
