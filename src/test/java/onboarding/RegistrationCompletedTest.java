/*
 * Drives the onboarding from the launcher against a local SessionServer: signs in with numbers the
 * server treats as new drivers, then finds each form among the screens the flow starts and saves
 * it. The completed screen, or the documents screen for a driver whose steps include them, is
 * checked last. The helpers must be called in the order the flow opens screens, since a screen
 * passed over is gone from the queue.
 */
package onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import app.onboarding.OnboardingController;
import com.lanviren.taxi.android.presentation.view.UserInfoActivity;
import com.lanviren.taxi.driver.Launch;
import com.lanviren.taxi.driver.R;
import com.lanviren.taxi.driver.view.DriverRegistrationCompletedActivity;
import com.lanviren.taxi.driver.view.DriverVehicleInfoActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import sessionserver.SessionServer;

/** A new driver (the licence not active yet) fills in the onboarding's forms and reaches the registration-completed screen, which closes as done on its confirm; its logout signs out. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationCompletedTest {

    /** The next screen of that class the flow opens (the ones opened before it are passed over). */
    private static <T extends Activity> T opened(Class<T> screen) throws InterruptedException {
        // One-element array, as the lambda below cannot assign a local variable.
        Intent[] found = new Intent[1];
        Launch.idleUntil(() -> {
            // Takes started intents off the queue until one names the wanted class, dropping the
            // others; when the queue runs dry, false leaves idleUntil to keep waiting and ask
            // again.
            for (Intent next; found[0] == null && (next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                found[0] = next.getComponent().getClassName().equals(screen.getName()) ? next : null;
            }
            return found[0] != null;
        });
        // The matching intent is built and set up as the returned screen.
        return Robolectric.buildActivity(screen, found[0]).setup().get();
    }

    /** A new driver signs in and saves the onboarding's forms: the vehicle form, the user info (the driver's name given), the vehicle form once more. */
    private static DriverRegistrationCompletedActivity completed(OnboardingController flow) throws InterruptedException {
        Launch.signIn(flow, "+15550104", "3456");
        opened(DriverVehicleInfoActivity.class).findViewById(R.id.screen_confirm).performClick();
        UserInfoActivity info = opened(UserInfoActivity.class);
        ((TextView) info.findViewById(R.id.text_field_input)).setText("Dee Rossi");
        info.findViewById(R.id.screen_confirm).performClick();
        // The second save of the vehicle form is what leads on to the completed screen.
        opened(DriverVehicleInfoActivity.class).findViewById(R.id.screen_confirm).performClick();
        return opened(DriverRegistrationCompletedActivity.class);
    }

    @Test
    public void theFormsSavedTheCompletedScreenShowsAndItsConfirmClosesIt() throws Exception {
        try (SessionServer server = new SessionServer(0)) {
            DriverRegistrationCompletedActivity screen = completed((OnboardingController) Launch.fromLauncher(server.url()).launcherSession.activeNode().get());
            // The completed screen is backed by an OnboardingAction node.
            assertTrue(screen.node instanceof OnboardingAction);
            assertEquals("Registration completed", ((TextView) screen.findViewById(R.id.add_card)).getText().toString());
            // The confirm sits on the view with id name; tapping it finishes the screen.
            screen.findViewById(R.id.name).performClick();
            assertTrue(Launch.idleUntil(screen::isFinishing));
        }
    }

    @Test
    public void itsLogoutTakesTheFlowBackToThePhoneStep() throws Exception {
        try (SessionServer server = new SessionServer(0)) {
            OnboardingController flow = (OnboardingController) Launch.fromLauncher(server.url()).launcherSession.activeNode().get();
            DriverRegistrationCompletedActivity screen = completed(flow);
            // Here screen_confirm is the logout: the flow's step chain goes back to the auth step
            // and the session loses its user id.
            screen.findViewById(R.id.screen_confirm).performClick();
            assertTrue(Launch.idleUntil(() -> screen.isFinishing() && flow.stepChain.current == flow.authStep && flow.session.userId == null));
        }
    }

    @Test
    public void aNewDriverWhoseStepsIncludeDocumentsMeetsThemAfterTheForms() throws Exception {
        try (SessionServer server = new SessionServer(0)) {
            OnboardingController flow = (OnboardingController) Launch.fromLauncher(server.url()).launcherSession.activeNode().get();
            // Another number, whose steps include documents: after the same three forms comes the
            // documents screen, driven by a DriverRegistrationPresenter and listing Insurance.
            Launch.signIn(flow, "+15550172", "7272");
            opened(DriverVehicleInfoActivity.class).findViewById(R.id.screen_confirm).performClick();
            UserInfoActivity info = opened(UserInfoActivity.class);
            ((TextView) info.findViewById(R.id.text_field_input)).setText("Hana Mori");
            info.findViewById(R.id.screen_confirm).performClick();
            opened(DriverVehicleInfoActivity.class).findViewById(R.id.screen_confirm).performClick();
            com.lanviren.taxi.android.presentation.view.DocumentsActivity documents = opened(com.lanviren.taxi.android.presentation.view.DocumentsActivity.class);
            assertTrue(documents.node instanceof app.ui.documents.DriverRegistrationPresenter);
            assertTrue(org.robolectric.shadows.ShadowView.innerText(documents.getWindow().getDecorView()).contains("Insurance"));
        }
    }
}
