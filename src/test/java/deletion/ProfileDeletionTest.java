/*
 * Drives the whole deletion against a local SessionServer through the Launch helpers. Each screen
 * is built from the intent the previous step started, and Launch.idleUntil waits for conditions
 * that depend on the server's answers. The owner is captured before the sign-out, so the checks
 * after it still reach the account and the session state.
 */
package deletion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import app.onboarding.OnboardingController;
import app.owner.Owner;
import app.presenter.MainScreenPresenter;
import app.screen.factory.ActivityNavigationConsumer;
import app.screen.factory.MainScreenSupplier;
import app.screen.factory.ScreenFactory;
import app.ui.event.AccountSettingsAction;
import app.ui.event.AccountSettingsEvent;
import base.BaseActivity;
import com.lanviren.taxi.android.presentation.profiledeletion.ProfileDeletionActivity;
import com.lanviren.taxi.android.presentation.view.ListPageActivity;
import com.lanviren.taxi.android.presentation.view.SignInStatusActivity;
import com.lanviren.taxi.driver.Launch;
import com.lanviren.taxi.driver.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import profile.ProfileItem;
import sessionserver.SessionServer;

/** The profile's DELETE_ACCOUNT: confirmed on its screen and once more on the profile, the server deletes the account and the app signs out to the phone step, where that phone is refused. */
@RunWith(RobolectricTestRunner.class)
public class ProfileDeletionTest {

    /**
     * Robolectric builds the given class. The recorded intent only supplies what that screen was
     * started with, so each call must match the start that has just happened.
     */
    private static BaseActivity opened(Class<? extends BaseActivity> screen) {
        return Robolectric.buildActivity(screen, Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
    }

    @Test
    public void aConfirmedDeletionDeletesTheAccountAndSignsOut() throws Exception {
        try (SessionServer server = new SessionServer(0)) {
            // Gives the onboarding flow once it is signed in on this server with this phone and
            // code.
            OnboardingController flow = Launch.signedIn(server.url(), "+15550101", "1234");
            ScreenFactory factory = flow.getSessionPresenter().vehicleStream.config.screenFactory();
            // The supplier and consumer take their numbers as they stand. test() subscribes, so
            // the opening runs now.
            factory.open(flow, new MainScreenSupplier(factory, 15), new ActivityNavigationConsumer(factory, 14)).test();
            // The profile list is built from the intent just started. Its node is the presenter
            // that takes events.
            MainScreenPresenter profile = (MainScreenPresenter) opened(ListPageActivity.class).node;
            // Kept now, because the checks after the sign-out read its account and session.
            Owner owner = (Owner) profile.context.app;
            profile.handleEvent(new AccountSettingsEvent(AccountSettingsAction.SELECT_PROFILE_ITEM, ProfileItem.DELETE_ACCOUNT));
            // Confirming on the deletion screen raises a dialog. Its positive button is the second
            // confirmation.
            opened(ProfileDeletionActivity.class).findViewById(R.id.profile_deletion_confirm).performClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            // Signed out means three things: no account, no nodes left on the host, and a session
            // initialized again.
            assertTrue(Launch.idleUntil(() -> owner.account == null && app.dispatch8.NodeHost.app().nodes.isEmpty()
                    && owner.sessionManager.lastState == session.ConnectionState.AppVersionActual));
            // Back at the phone step (the launcher back once the session is initialized again), that phone's next sign-in is refused on the status screen.
            OnboardingController again = Launch.launcherBack();
            // The new flow must be on its auth step before it can sign in again.
            assertTrue(Launch.idleUntil(() -> again.stepChain.current == again.authStep));
            // Clearing the recorded starts leaves only the screens opened by this sign-in for the
            // search below.
            Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
            Launch.signIn(again, "+15550101", "1234");
            // The server refuses the deleted phone, and the session reports this as
            // AuthAccessDenied.
            assertTrue(Launch.idleUntil(() -> owner.sessionManager.lastState == session.ConnectionState.AuthAccessDenied));
            android.content.Intent status;
            // Other screens may start first, so recorded starts are skipped up to the
            // SignInStatusActivity.
            do {
                status = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            } while (!status.getComponent().getClassName().equals(SignInStatusActivity.class.getName()));
            assertEquals("The account was deleted.", ((android.widget.TextView) Robolectric.buildActivity(SignInStatusActivity.class, status).setup().get()
                    .findViewById(R.id.message_text)).getText().toString());
        }
    }
}
