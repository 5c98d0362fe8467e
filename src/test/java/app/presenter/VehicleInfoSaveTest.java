/*
 * Runs the profile's vehicle screen end to end against a local session server. The test signs in
 * and opens the profile step through the session's screen factory. It then builds the activity
 * from the intent the app started, using Robolectric, and drives its fields and confirm button the
 * way a user would.
 */
package app.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;
import app.driver.core.DriverSessionPresenter;
import app.onboarding.OnboardingController;
import app.screen.factory.ActivityNavigationConsumer;
import app.screen.factory.ScreenFactory;
import com.lanviren.taxi.driver.Launch;
import com.lanviren.taxi.driver.R;
import com.lanviren.taxi.driver.view.DriverVehicleInfoActivity;
import interactors.ProfileStep;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import sessionserver.SessionServer;

/** The profile's vehicle row: the signed-in driver's vehicle is shown, a blank plate refused, a changed one saved on the server. */
@RunWith(RobolectricTestRunner.class)
public class VehicleInfoSaveTest {

    @Test
    public void aBlankPlateIsRefusedAChangedOneIsKeptByTheServer() throws Exception {
        // The try-with-resources block closes the server even when an assertion fails.
        try (SessionServer server = new SessionServer(0)) {
            OnboardingController flow = Launch.signedIn(server.url(), "+15550101", "1234");
            DriverSessionPresenter session = flow.getSessionPresenter();
            ScreenFactory factory = session.vehicleStream.config.screenFactory();
            // Calling `test()` subscribes to the returned stream so the opening runs; the intent
            // it starts is taken from Robolectric's record of started activities.
            factory.open(flow, new ProfileStep(0, factory, true), new ActivityNavigationConsumer(factory, 7)).test();
            Intent opened = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // `setup()` takes the activity through create, start and resume, so its fields already
            // hold the session's vehicle.
            DriverVehicleInfoActivity screen = Robolectric.buildActivity(DriverVehicleInfoActivity.class, opened).setup().get();
            TextView plate = screen.findViewById(R.id.vehicle_plate_number_field);
            assertEquals("CAB 101", plate.getText().toString());
            assertEquals("Sedan", ((TextView) screen.findViewById(R.id.vehicle_model_field)).getText().toString());

            plate.setText("");
            screen.findViewById(R.id.screen_confirm).performClick();
            // The blank plate is stopped on the screen with a field error, and the screen stays
            // open.
            assertNotNull(plate.getError());
            assertFalse(screen.isFinishing());

            plate.setText("CAB 202");
            screen.findViewById(R.id.screen_confirm).performClick();
            // Saving is asynchronous, so the test waits for the screen to finish before reading
            // the session's stored plate.
            assertTrue(Launch.idleUntil(screen::isFinishing));
            assertEquals("CAB 202", session.vehicleSettings.vehicleInfo.plateNumber);
        }
    }
}
