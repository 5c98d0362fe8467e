package onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;
import app.onboarding.OnboardingController;
import com.lanviren.taxi.driver.Launch;
import com.lanviren.taxi.driver.R;
import com.lanviren.taxi.driver.view.DriverRegistrationCompletedActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import sessionserver.SessionServer;

/** The onboarding's registration success step opens the registration-completed screen, which closes as done on its confirm. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationCompletedTest {

    @Test
    public void theSuccessStepShowsTheScreenAndItsConfirmClosesIt() throws Exception {
        try (SessionServer server = new SessionServer(0)) {
            // A driver whose licence is not active yet: the onboarding waits on the registration.
            OnboardingController flow = Launch.signedIn(server.url(), "+15550104", "3456");
            Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
            flow.successStepB.subscribe();
            Intent opened = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            DriverRegistrationCompletedActivity screen = Robolectric.buildActivity(DriverRegistrationCompletedActivity.class, opened).setup().get();
            assertTrue(screen.node instanceof OnboardingAction);
            assertEquals("Registration completed", ((TextView) screen.findViewById(R.id.add_card)).getText().toString());
            screen.findViewById(R.id.name).performClick();
            assertTrue(Launch.idleUntil(screen::isFinishing));
        }
    }
}
