package app.signin.flow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import actions.ControllerAction;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import app.dispatch8.ViewCommand;
import app.model2.VerificationError;
import app.onboarding.OnboardingController;
import app.ui.event.SimpleEvent;
import com.lanviren.taxi.android.presentation.view.IdentityCodeActivity;
import com.lanviren.taxi.android.presentation.view.PhoneCodeActivity;
import com.lanviren.taxi.newdriver.view.DriverLauncherActivity;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import session.ConnectionState;
import sessionserver.SessionServer;
import typedmessages.MessageType;

/** The phone sign-in, from the launcher, against the stand-in server and the accounts in its data. */
@RunWith(RobolectricTestRunner.class)
public class PhoneSignInTest {
    private DriverLauncherActivity launcher;

    private OnboardingController launch(SessionServer server) throws InterruptedException {
        PackageInfo gms = new PackageInfo();
        gms.packageName = "com.google.android.gms";
        gms.versionCode = Integer.MAX_VALUE;
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(gms);
        RuntimeEnvironment.getApplication().getSharedPreferences(RuntimeEnvironment.getApplication().getPackageName() + "_preferences", 0)
                .edit().putString("session_server_url", server.url()).commit();
        launcher = Robolectric.buildActivity(DriverLauncherActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        OnboardingController flow = (OnboardingController) launcher.launcherSession.activeNode().get();
        idleUntil(() -> flow.stepChain.current == flow.authStep);
        return flow;
    }

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private boolean opened(Class<?> screen) {
        for (Intent next; (next = Shadows.shadowOf(launcher).getNextStartedActivity()) != null; ) {
            if (next.getComponent().getClassName().equals(screen.getName())) {
                return true;
            }
        }
        return false;
    }

    private static Object shownError(app.dispatch8.BaseController screen) {
        ViewCommand last = (ViewCommand) screen.queue.peekLast();
        return last != null && last.action == ControllerAction.SHOW_ERROR ? last.payload : null;
    }

    @Test
    public void aDriverWithNoUserReachesThePhoneStepOnceTheAppIsInitialized() throws Exception {
        try (SessionServer server = new SessionServer(0)) {
            OnboardingController flow = launch(server);
            assertTrue(flow.trackingStep.completed);
            assertEquals(ConnectionState.AppVersionActual, flow.session.lastState);
            assertTrue(opened(PhoneCodeActivity.class));
        }
    }

    @Test
    public void theAccountsCodeSignsInAWrongOneIsShownForAnotherTryAnUnknownPhoneIsRefused() throws Exception {
        try (SessionServer server = new SessionServer(0)) {
            OnboardingController flow = launch(server);
            PhoneCodeController phone = flow.authStep.phoneCodeController;
            phone.handleEvent(new SimpleEvent(MessageType.RESEND_CODE, "+15550199"));
            idleUntil(() -> shownError(phone) == ConnectionState.NoRegistration);

            phone.handleEvent(new SimpleEvent(MessageType.RESEND_CODE, "+15550101"));
            idleUntil(() -> phone.codeEntry != null);
            assertTrue(opened(IdentityCodeActivity.class));
            SignInCodeController code = phone.codeEntry;
            code.handleEvent(new SimpleEvent(MessageType.CODE_CHANGED, "9999"));
            idleUntil(() -> shownError(code) == VerificationError.INVALID_CODE);
            assertNull(flow.session.userId);

            // The company pick is the driver's; taken as made, the registered driver's onboarding ends once the session is ready.
            flow.companyStep.complete();
            code.handleEvent(new SimpleEvent(MessageType.CODE_CHANGED, "1234"));
            idleUntil(() -> flow.success);
            assertEquals("driver-1", flow.session.userId.value);
            assertTrue(flow.session.installId != null);
            assertEquals(ConnectionState.SignedIn, flow.session.lastState);
            assertEquals(Boolean.TRUE, flow.getSessionPresenter().readySubject.subject.getValue());
            // Registered, the driver passed over the vehicle and registration screens.
            assertTrue(flow.isRegistrationComplete());
            assertFalse(opened(com.lanviren.taxi.driver.view.DriverVehicleInfoActivity.class));
        }
    }

    @Test
    public void thePhoneAndCodeScreensShowTheirControllersAndPassOnWhatIsTyped() throws Exception {
        try (SessionServer server = new SessionServer(0)) {
            launch(server);
            PhoneCodeActivity phone = Robolectric.buildActivity(PhoneCodeActivity.class, Shadows.shadowOf(launcher).getNextStartedActivity()).setup().get();
            while (Shadows.shadowOf(launcher).getNextStartedActivity() != null) {
                // The sign-in status screens opened before: not shown here.
            }
            ((android.widget.TextView) phone.findViewById(com.lanviren.taxi.driver.R.id.phone_input)).setText("+15550101");
            phone.findViewById(com.lanviren.taxi.driver.R.id.send_code_button).performClick();
            idleUntil(() -> Shadows.shadowOf(launcher).peekNextStartedActivity() != null);
            IdentityCodeActivity code = Robolectric.buildActivity(IdentityCodeActivity.class, Shadows.shadowOf(launcher).getNextStartedActivity()).setup().get();
            android.widget.TextView message = code.findViewById(com.lanviren.taxi.driver.R.id.call_text_view);
            assertEquals("+1 5550101", message.getText().toString());
            ((android.widget.TextView) code.findViewById(com.lanviren.taxi.driver.R.id.code_input)).setText("9999");
            idleUntil(() -> message.getText().toString().equals("INVALID_CODE"));
        }
    }

    @Test
    public void aBlockedAccountSeesItsBlock() throws Exception {
        try (SessionServer server = new SessionServer(0)) {
            OnboardingController flow = launch(server);
            PhoneCodeController phone = flow.authStep.phoneCodeController;
            phone.handleEvent(new SimpleEvent(MessageType.RESEND_CODE, "+15550102"));
            idleUntil(() -> phone.codeEntry != null);
            phone.codeEntry.handleEvent(new SimpleEvent(MessageType.CODE_CHANGED, "5678"));
            idleUntil(() -> flow.session.lastState == ConnectionState.AuthAccessDenied);
            assertEquals("This account is blocked: the driving licence has expired.", flow.session.lastState.reason);
            assertEquals(flow.trackingStep, flow.stepChain.current);
            // Refused, the sign-in is not sent again by itself.
            java.util.List<ConnectionState> later = new java.util.ArrayList<>();
            flow.session.addListener(later::add);
            Thread.sleep(200);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            assertEquals(java.util.Arrays.asList(ConnectionState.AuthAccessDenied), later);
        }
    }
}
