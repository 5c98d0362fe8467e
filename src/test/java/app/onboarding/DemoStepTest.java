/*
 * Runs the app under Robolectric against a local SessionServer and signs in a demo account. It
 * waits for the onboarding step chain to reach its success step, then opens the activity that the
 * app started and reads the notice on it. After the notice's OK is clicked, it checks that the
 * flow finished and that a preference recorded the notice as shown.
 */
package app.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import com.lanviren.taxi.android.presentation.view.SignInStatusActivity;
import com.lanviren.taxi.driver.Launch;
import com.lanviren.taxi.driver.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowView;
import sessionserver.SessionServer;

/** A DEMO driver's onboarding (the stand-in's +15550173): the demo-mode notice (OnboardingStep 1), shown once; its OK ends the onboarding. */
@RunWith(RobolectricTestRunner.class)
public class DemoStepTest {

    @Test
    public void aDemoDriverIsShownTheDemoNoticeWhoseOkEndsTheOnboarding() throws Exception {
        // Try-with-resources closes the server when the test ends, whether it passes or fails.
        try (SessionServer server = new SessionServer(0)) {
            // The launcher session's active node is cast to the onboarding controller, so the
            // sign-in below drives the same flow object that is then polled.
            OnboardingController flow = (OnboardingController) Launch.fromLauncher(server.url()).launcherSession.activeNode().get();
            Launch.signIn(flow, "+15550173", "7373");
            // Waiting until the step chain reaches successStepC ensures the notice activity has
            // been started before the next line reads it.
            assertTrue(Launch.idleUntil(() -> flow.stepChain.current == flow.successStepC));
            // The activity is built from the intent the application last started, so the screen is
            // created with the extras the flow actually sent.
            Activity notice = Robolectric.buildActivity(SignInStatusActivity.class,
                    Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().visible().get();
            assertTrue(ShadowView.innerText(notice.getWindow().getDecorView()).contains("You are in demo mode."));
            assertTrue(notice.findViewById(R.id.sign_in_demo_image).isShown());
            notice.findViewById(R.id.sign_in_primary).performClick();
            assertTrue(Launch.idleUntil(() -> flow.success));
            // The preference holds the string "true", not a boolean.
            assertEquals("true", flow.app.preferences.getString("DEMO_MODE_STEP_WAS_SHOWN"));
        }
    }
}
