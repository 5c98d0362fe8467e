package com.lanviren.taxi.driver;

import android.content.Intent;
import android.content.pm.PackageInfo;
import com.lanviren.taxi.newdriver.view.DriverLauncherActivity;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The host's part of a start from the launcher: Play services installed, the session's server at serverUrl. */
public final class Launch {
    /** The launcher fromLauncher opened last, as the system holds it. */
    private static org.robolectric.android.controller.ActivityController<DriverLauncherActivity> launcher;

    public static DriverLauncherActivity fromLauncher(String serverUrl) {
        PackageInfo gms = new PackageInfo();
        gms.packageName = "com.google.android.gms";
        gms.versionCode = Integer.MAX_VALUE;
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(gms);
        RuntimeEnvironment.getApplication().getSharedPreferences(RuntimeEnvironment.getApplication().getPackageName() + "_preferences", 0)
                .edit().putString("session_server_url", serverUrl).commit();
        launcher = Robolectric.buildActivity(DriverLauncherActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
        return launcher.get();
    }

    /** The screens above the launcher have closed: the system brings the launcher back; gives the app's root flow it runs then. */
    public static app.onboarding.OnboardingController launcherBack() {
        launcher.pause().resume();
        return (app.onboarding.OnboardingController) launcher.get().launcherSession.activeNode().get();
    }

    /** The app's context as launched with no server: what the app's presenters are built in. */
    public static app.core.AppContext context() {
        fromLauncher("ws://localhost:1/none");
        return DriverApp.fromContext(RuntimeEnvironment.getApplication()).getDriverComponent();
    }

    /** Waits (on the main looper) for the screen the sign-in flow opens first, and takes it off the started activities. */
    public static Intent signInScreen() throws InterruptedException {
        for (int i = 0; i < 200 && Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null; i++) {
            Thread.sleep(25);
            Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Lets the main looper run until done holds (1500 turns of a 20 ms sleep, some 30 s, at most); whether it holds. */
    public static boolean idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        return done.getAsBoolean();
    }

    /** Signs the account's phone in with its code, as the sign-in screens send them, and gives the flow once onboarded. */
    public static app.onboarding.OnboardingController signedIn(String serverUrl, String phone, String code) throws InterruptedException {
        app.onboarding.OnboardingController flow = (app.onboarding.OnboardingController) fromLauncher(serverUrl).launcherSession.activeNode().get();
        signIn(flow, phone, code);
        idleUntil(() -> flow.success);
        while (Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // The sign-in screens opened on the way are not looked at.
        }
        return flow;
    }

    /** Once the flow is at its phone step, sends the phone and then its code as the sign-in screens do (the company pick passed over). */
    public static void signIn(app.onboarding.OnboardingController flow, String phone, String code) throws InterruptedException {
        idleUntil(() -> flow.stepChain.current == flow.authStep);
        app.signin.flow.PhoneCodeController phoneStep = flow.authStep.phoneCodeController;
        phoneStep.handleEvent(new app.ui.event.SimpleEvent(typedmessages.MessageType.RESEND_CODE, phone));
        idleUntil(() -> phoneStep.codeEntry != null);
        flow.companyStep.complete();
        phoneStep.codeEntry.handleEvent(new app.ui.event.SimpleEvent(typedmessages.MessageType.CODE_CHANGED, code));
    }
}
