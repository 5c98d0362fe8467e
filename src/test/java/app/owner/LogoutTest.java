/*
 * Signs a driver in against a local SessionServer, opens the main screen through the session's
 * screen factory, and sends a confirmed logout from the profile presenter. It then waits until
 * every node is gone and the session has no user but a config again. The launcher's new controller
 * must be a different object, still have its company step ahead, and accept the same credentials
 * through to success.
 */
package app.owner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import app.dispatch8.NodeHost;
import app.onboarding.OnboardingController;
import app.presenter.MainScreenPresenter;
import app.screen.factory.ActivityNavigationConsumer;
import app.screen.factory.MainScreenSupplier;
import app.screen.factory.ScreenFactory;
import app.ui.event.AccountSettingsAction;
import app.ui.event.AccountSettingsEvent;
import com.lanviren.taxi.android.presentation.view.ListPageActivity;
import com.lanviren.taxi.driver.Launch;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import sessionserver.SessionServer;

/** The profile's confirmed LOGOUT signs the session out: the driver's pages close and the sign-in flow starts again at its phone step. */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {

    @Test
    public void aConfirmedLogoutGoesBackToThePhoneStepWhereTheDriverSignsInAgain() throws Exception {
        try (SessionServer server = new SessionServer(0)) {
            // signedIn returns a controller that has already completed sign-in with these
            // credentials.
            OnboardingController flow = Launch.signedIn(server.url(), "+15550101", "1234");
            // The screen factory comes from the signed-in session's config, so the screens it
            // opens belong to this session.
            ScreenFactory factory = flow.getSessionPresenter().vehicleStream.config.screenFactory();
            // The main-screen supplier and the navigation consumer are built with kinds 15 and 14.
            // Calling test() on the result is what runs the open.
            factory.open(flow, new MainScreenSupplier(factory, 15), new ActivityNavigationConsumer(factory, 14)).test();
            // The profile presenter is the node held by the ListPageActivity that the open just
            // started.
            MainScreenPresenter profile = (MainScreenPresenter) Robolectric.buildActivity(ListPageActivity.class,
                    Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get().node;
            // The confirmed action carries a null payload; only the action value is used here.
            profile.handleEvent(new AccountSettingsEvent(AccountSettingsAction.LOGOUT_CONFIRMED, null));
            // The launcher back once the signed-out session is initialized again: the new flow still has the company pick ahead.
            assertTrue(Launch.idleUntil(() -> NodeHost.app().nodes.isEmpty() && flow.session.userId == null && flow.session.config != null));
            // launcherBack hands back the controller the launcher now holds, which is expected to
            // be a new one.
            OnboardingController again = Launch.launcherBack();
            assertNotSame(flow, again);
            // Before the company step of the new flow is completed, it is expected to still be
            // pending.
            assertFalse(again.companyStep.completed);
            // The same phone and code are accepted again, so signing out does not block the
            // account from signing back in.
            Launch.signIn(again, "+15550101", "1234");
            assertTrue(Launch.idleUntil(() -> again.success));
        }
    }
}
