/*
 * Runs the driver app's phone sign-in end to end under Robolectric. Each test starts a
 * SessionServer on a free port, points the app's preferences at it, launches the launcher activity
 * and waits until the onboarding flow reaches its auth step. Tests then send events to the phone
 * and code controllers, or tap real views, and poll with idleUntil while the main looper runs.
 * They assert on the session's connection state, the controller queues and the activities the
 * launcher started. Started intents are consumed as they are read, so each check of them sees only
 * screens started since the last one.
 */
package app.signin.flow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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
import com.lanviren.taxi.android.presentation.view.SignInStatusActivity;
import com.lanviren.taxi.driver.R;
import com.lanviren.taxi.driver.view.SelectItemActivity;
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
    /**
     * Set by launch and read by opened and by the tests that build started activities; each launch
     * replaces it.
     */
    private DriverLauncherActivity launcher;

    private OnboardingController launch(SessionServer server) throws InterruptedException {
        // Installs a package entry with the highest possible version code into the shadow package
        // manager before launch, so a version check on that package finds it present and new
        // enough.
        PackageInfo gms = new PackageInfo();
        gms.packageName = "com.google.android.gms";
        gms.versionCode = Integer.MAX_VALUE;
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(gms);
        // Writes the server URL into the default shared preferences file (package name plus
        // _preferences, private mode 0) under session_server_url; commit writes synchronously, so
        // the value is there before the launcher starts.
        RuntimeEnvironment.getApplication().getSharedPreferences(RuntimeEnvironment.getApplication().getPackageName() + "_preferences", 0)
                .edit().putString("session_server_url", server.url()).commit();
        // setup takes the launcher through create, start and resume with a main launcher intent.
        launcher = Robolectric.buildActivity(DriverLauncherActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        // The launcher session's active node must be the onboarding controller, or this cast
        // throws.
        OnboardingController flow = (OnboardingController) launcher.launcherSession.activeNode().get();
        // Returns only once the step chain's current step is the auth step, so callers can use
        // authStep's controllers directly.
        idleUntil(() -> flow.stepChain.current == flow.authStep);
        return flow;
    }

    /**
     * Polls up to 200 times, sleeping 20 ms and draining the main looper each time: about 4
     * seconds at most (200 × 20 ms) plus looper work. Sleeping lets other threads progress, and
     * idling runs what they posted to the main thread. The final assert fails the test if the
     * condition never held.
     */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** The newest of the screens started since that is of the class (Robolectric gives the newest first); null when none is. */
    private Intent opened(Class<?> screen) {
        // Every started intent is read and removed, and only the first matching one is kept, so
        // screens not matched here are gone for later calls.
        Intent newest = null;
        for (Intent next; (next = Shadows.shadowOf(launcher).getNextStartedActivity()) != null; ) {
            if (newest == null && next.getComponent().getClassName().equals(screen.getName())) {
                newest = next;
            }
        }
        return newest;
    }

    /**
     * Returns the payload of the controller's newest queued command only when that command is
     * SHOW_ERROR, otherwise null; a later command of another kind hides an earlier error.
     */
    private static Object shownError(app.dispatch8.BaseController screen) {
        ViewCommand last = (ViewCommand) screen.queue.peekLast();
        return last != null && last.action == ControllerAction.SHOW_ERROR ? last.payload : null;
    }

    @Test
    public void aDriverWithNoUserReachesThePhoneStepOnceTheAppIsInitialized() throws Exception {
        // Port 0 lets the server choose a free port, and try-with-resources closes it when the
        // test ends.
        try (SessionServer server = new SessionServer(0)) {
            OnboardingController flow = launch(server);
            // Before the phone screen opens, the tracking step has completed and the session's
            // last state says the app version is current.
            assertTrue(flow.trackingStep.completed);
            assertEquals(ConnectionState.AppVersionActual, flow.session.lastState);
            assertNotNull(opened(PhoneCodeActivity.class));
        }
    }

    @Test
    public void theAccountsCodeSignsInAWrongOneIsShownForAnotherTryAnUnknownPhoneIsRefused() throws Exception {
        try (SessionServer server = new SessionServer(0)) {
            OnboardingController flow = launch(server);
            PhoneCodeController phone = flow.authStep.phoneCodeController;
            // A number the server does not know is refused, and the phone controller shows
            // NoRegistration as its error.
            phone.handleEvent(new SimpleEvent(MessageType.RESEND_CODE, "+15550199"));
            idleUntil(() -> shownError(phone) == ConnectionState.NoRegistration);

            // A known account's number gets a code sent; the phone controller then creates its
            // code entry controller and opens the code screen.
            phone.handleEvent(new SimpleEvent(MessageType.RESEND_CODE, "+15550101"));
            idleUntil(() -> phone.codeEntry != null);
            assertNotNull(opened(IdentityCodeActivity.class));
            VerificationCodeController code = phone.codeEntry;
            // A wrong code is shown as INVALID_CODE and leaves the session without a user.
            code.handleEvent(new SimpleEvent(MessageType.CODE_CHANGED, "9999"));
            idleUntil(() -> shownError(code) == VerificationError.INVALID_CODE);
            assertNull(flow.session.userId);

            // The account's right code is sent as typed text.
            code.handleEvent(new SimpleEvent(MessageType.CODE_CHANGED, "1234"));
            // Signed in, the driver picks a company of the session's: a row's tap completes the step, and the
            // registered driver's onboarding ends once the session is ready.
            idleUntil(() -> flow.stepChain.current == flow.companyStep);
            // Signing in gives the session an install id.
            assertTrue(flow.session.installId != null);
            // The select screen is built from the intent the flow started, and the first row of
            // its list shows the first company.
            SelectItemActivity pick = Robolectric.buildActivity(SelectItemActivity.class, opened(SelectItemActivity.class)).setup().get();
            android.widget.TextView row = (android.widget.TextView) ((android.view.ViewGroup) pick.findViewById(R.id.select_item_list)).getChildAt(0);
            assertEquals("company-1", row.getText().toString());
            row.performClick();
            idleUntil(() -> flow.success);
            // The picked company becomes the session's device id.
            assertEquals("company-1", String.valueOf(flow.session.deviceId));
            assertEquals("driver-1", flow.session.userId.value);
            assertEquals(ConnectionState.SignedIn, flow.session.lastState);
            assertEquals(Boolean.TRUE, flow.getSessionPresenter().readySubject.subject.getValue());
            // Registered, the driver passed over the vehicle and registration screens.
            assertTrue(flow.isRegistrationComplete());
            // Null means no vehicle info screen was started since the last opened call.
            assertNull(opened(com.lanviren.taxi.driver.view.DriverVehicleInfoActivity.class));
        }
    }

    @Test
    public void theCodeScreenOpensTheServersTermsAndSaysWhenACodeWasSentBefore() throws Exception {
        try (SessionServer server = new SessionServer(0)) {
            OnboardingController flow = launch(server);
            PhoneCodeController phone = flow.authStep.phoneCodeController;
            phone.handleEvent(new SimpleEvent(MessageType.RESEND_CODE, "+15550101"));
            idleUntil(() -> phone.codeEntry != null);
            VerificationCodeController first = phone.codeEntry;
            // OPEN_TERMS queues a view command whose payload is the terms address taken from the
            // server.
            first.handleEvent(new SimpleEvent(MessageType.OPEN_TERMS, null));
            assertEquals("https://example.com/driver/terms", ((ViewCommand) first.queue.peekLast()).payload);
            // Its resend asks again: the code still holds, and the new entry says it went before.
            first.handleEvent(new SimpleEvent(MessageType.RESEND_CODE, null));
            // Waits until the resend replaces the code entry with a new controller.
            idleUntil(() -> phone.codeEntry != first);
            // The new controller's queue must hold a NOTIFY_CODE_ALREADY_SENT command among its
            // other commands.
            assertTrue(phone.codeEntry.queue.stream().anyMatch(command -> ((common.BaseEvent) command).action == ControllerAction.NOTIFY_CODE_ALREADY_SENT));
        }
    }

    @Test
    public void aPhoneTheServerMergesAsksForTheAccountsEmailMergesAndSignsIn() throws Exception {
        try (SessionServer server = new SessionServer(0)) {
            OnboardingController flow = launch(server);
            PhoneCodeController phone = flow.authStep.phoneCodeController;
            phone.handleEvent(new SimpleEvent(MessageType.RESEND_CODE, "+15550170"));
            // For this number the server's answer makes the phone controller create a
            // MergeVerificationController as its code entry.
            idleUntil(() -> phone.codeEntry instanceof MergeVerificationController);
            MergeVerificationController merge = (MergeVerificationController) phone.codeEntry;
            merge.handleEvent(new SimpleEvent(MessageType.CODE_CHANGED, "7070"));
            // The code checked, the merge finds the phone on another account and asks for its e-mail.
            idleUntil(() -> merge.queue.stream().anyMatch(command -> ((common.BaseEvent) command).action == ControllerAction.REQUEST_CONFIRM_MERGE));
            // Supplying the account's e-mail completes the merge, after which the session has a
            // user.
            merge.handleEvent(new SimpleEvent(MessageType.MERGE_EMAIL, "ann@example.com"));
            idleUntil(() -> flow.session.userId != null);
            assertEquals(VerificationError.UPDATED, merge.accountResult);
            assertEquals("driver-1", flow.session.userId.value);
        }
    }

    @Test
    public void thePhoneAndCodeScreensShowTheirControllersAndPassOnWhatIsTyped() throws Exception {
        try (SessionServer server = new SessionServer(0)) {
            launch(server);
            // The first intent the launcher started is the phone code screen, built here as a real
            // activity.
            PhoneCodeActivity phone = Robolectric.buildActivity(PhoneCodeActivity.class, Shadows.shadowOf(launcher).getNextStartedActivity()).setup().get();
            // Drains the other intents started so far, so that the wait below sees only the code
            // screen.
            while (Shadows.shadowOf(launcher).getNextStartedActivity() != null) {
                // The sign-in status screens opened before: not shown here.
            }
            ((android.widget.TextView) phone.findViewById(R.id.phone_input)).setText("+15550101");
            // Tapping send passes the typed number to the phone controller.
            phone.findViewById(R.id.send_code_button).performClick();
            // peek, unlike get, leaves the intent in place for the next line to take.
            idleUntil(() -> Shadows.shadowOf(launcher).peekNextStartedActivity() != null);
            IdentityCodeActivity code = Robolectric.buildActivity(IdentityCodeActivity.class, Shadows.shadowOf(launcher).getNextStartedActivity()).setup().get();
            android.widget.TextView message = code.findViewById(R.id.call_text_view);
            // The call text shows the number with a space after the country code.
            assertEquals("+1 5550101", message.getText().toString());
            ((android.widget.TextView) code.findViewById(R.id.code_input)).setText("9999");
            // A wrong code typed into the input reaches the code controller, and its INVALID_CODE
            // error appears in the same text view.
            idleUntil(() -> message.getText().toString().equals("INVALID_CODE"));
            // Its back leaves the code screen (VerificationCodeController's refresh).
            code.findViewById(R.id.back_button).performClick();
            // The back button finishes the code activity.
            assertTrue(code.isFinishing());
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
            // A blocked account's code ends the session in AuthAccessDenied, with the block reason
            // on that state, and the flow goes back to the tracking step.
            idleUntil(() -> flow.session.lastState == ConnectionState.AuthAccessDenied);
            assertEquals("This account is blocked: the driving licence has expired.", flow.session.lastState.reason);
            assertEquals(flow.trackingStep, flow.stepChain.current);
            // Refused, the sign-in is not sent again by itself.
            java.util.List<ConnectionState> later = new java.util.ArrayList<>();
            // After the 200 ms wait the list holds exactly one AuthAccessDenied: the listener gets
            // the current state when added, and no new attempt follows.
            flow.session.addListener(later::add);
            Thread.sleep(200);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            assertEquals(java.util.Arrays.asList(ConnectionState.AuthAccessDenied), later);
            // The block is on the sign-in status screen, and its retry signs in again.
            SignInStatusActivity screen = Robolectric.buildActivity(SignInStatusActivity.class, opened(SignInStatusActivity.class)).setup().get();
            // The status screen shows the state's name as its title and its reason as the message.
            assertEquals("AuthAccessDenied", ((android.widget.TextView) screen.findViewById(R.id.title_text)).getText().toString());
            assertEquals(ConnectionState.AuthAccessDenied.reason, ((android.widget.TextView) screen.findViewById(R.id.message_text)).getText().toString());
            // The primary button signs in again, so the listener sees SigningIn and then the same
            // refusal, three states in all.
            screen.findViewById(R.id.sign_in_primary).performClick();
            idleUntil(() -> later.size() == 3);
            assertEquals(java.util.Arrays.asList(ConnectionState.AuthAccessDenied, ConnectionState.SigningIn, ConnectionState.AuthAccessDenied), later);
        }
    }
}
