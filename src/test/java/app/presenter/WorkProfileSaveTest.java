/*
 * Drives the work-profile screen end to end against a local session server. A signed-in flow is
 * built first, and the screen is opened through the session's screen factory. The test then edits
 * and saves the screen's two text inputs. The helper open asks the factory to start the screen and
 * then builds a fresh activity from the intent that request started. Because of that, the reopened
 * screen can only show what the flow kept from the earlier save.
 */
package app.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import app.driver.core.DriverSessionPresenter;
import app.onboarding.OnboardingController;
import app.screen.factory.ActivityNavigationConsumer;
import app.screen.factory.ScreenFactory;
import com.lanviren.taxi.driver.Launch;
import com.lanviren.taxi.driver.R;
import com.lanviren.taxi.driver.view.DriverWorkProfileActivity;
import interactors.ProfileStep;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import sessionserver.SessionServer;

/** The profile's work profile (ProfileStep 2, ANC 22): the licence's name and number; a blank number is refused, a changed name and number saved. */
@RunWith(RobolectricTestRunner.class)
public class WorkProfileSaveTest {

    @Test
    public void aBlankLicenceIsRefusedAChangedNameAndNumberAreKept() throws Exception {
        // try-with-resources closes the server even when an assertion throws partway through.
        try (SessionServer server = new SessionServer(0)) {
            // The starting values asserted below, "Ann Lee" and "D-1001", come from the session
            // this sign-in produces.
            OnboardingController flow = Launch.signedIn(server.url(), "+15550101", "1234");
            DriverSessionPresenter session = flow.getSessionPresenter();
            ScreenFactory factory = session.vehicleStream.config.screenFactory();
            DriverWorkProfileActivity screen = open(flow, factory);
            TextView name = screen.findViewById(R.id.work_profile_first_input);
            TextView licence = screen.findViewById(R.id.work_profile_second_input);
            assertEquals("Ann Lee", name.getText().toString());
            assertEquals("D-1001", licence.getText().toString());
            // The profile is editable: its save shows and takes a tap.
            assertTrue(screen.findViewById(R.id.screen_confirm).isShown());
            assertTrue(screen.findViewById(R.id.screen_confirm).isEnabled());

            // A licence made only of a space counts as blank: the save puts an error on the
            // licence field and the screen does not finish.
            licence.setText(" ");
            screen.findViewById(R.id.screen_confirm).performClick();
            assertNotNull(licence.getError());
            assertFalse(screen.isFinishing());

            // Both fields change before the second save, so the reopened screen shows whether each
            // one was stored, not just one of them.
            licence.setText("D-2002");
            name.setText("Ann Lee-Park");
            screen.findViewById(R.id.screen_confirm).performClick();
            // Saving completes asynchronously; idleUntil waits for the screen to finish and
            // returns whether it did.
            assertTrue(Launch.idleUntil(screen::isFinishing));
            // Opened again, it shows what was saved.
            screen = open(flow, factory);
            assertEquals("Ann Lee-Park", ((TextView) screen.findViewById(R.id.work_profile_first_input)).getText().toString());
            assertEquals("D-2002", ((TextView) screen.findViewById(R.id.work_profile_second_input)).getText().toString());
        }
    }

    /**
     * Opens the screen as profile step 2 with navigation code 22, then returns the activity built
     * from the next intent the application started. getNextStartedActivity removes that intent
     * from the queue, so each call here must follow exactly one open.
     */
    private static DriverWorkProfileActivity open(OnboardingController flow, ScreenFactory factory) {
        factory.open(flow, new ProfileStep(2, factory, true), new ActivityNavigationConsumer(factory, 22)).test();
        return Robolectric.buildActivity(DriverWorkProfileActivity.class,
                Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
    }
}
