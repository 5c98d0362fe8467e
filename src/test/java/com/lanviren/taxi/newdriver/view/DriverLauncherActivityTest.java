/*
 * Starts DriverLauncherActivity under Robolectric and checks its layout. It checks how the
 * activity turns a deep link's query, or else the extras, into one ExtrasEvent on
 * IntentRouter.events, and how it restarts itself when not launched as the main launcher. It also
 * checks where it goes next, with and without Play services. The Play-services cases store a local
 * SessionServer address in the default preferences. They then pump the main looper until the
 * onboarding flow has opened the sign-in status screen and the session has left its connecting
 * states.
 */
package com.lanviren.taxi.newdriver.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import Nd.IntentRouter;
import android.content.Intent;
import android.content.pm.PackageInfo;
import app.onboarding.OnboardingController;
import android.net.Uri;
import android.os.Looper;
import java.net.ServerSocket;
import com.lanviren.taxi.android.presentation.view.SignInStatusActivity;
import session.ConnectionState;
import sessionserver.SessionServer;
import android.widget.TextView;
import com.lanviren.taxi.driver.R;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import y8.ExtrasEvent;

@RunWith(RobolectricTestRunner.class)
public class DriverLauncherActivityTest {

    /**
     * The action and category of a home-screen launch. The restart test checks the activity
     * against these.
     */
    private static Intent launcher() {
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
    }

    private static DriverLauncherActivity start(Intent intent) {
        // setup() runs the lifecycle through to a visible activity, so anything it starts on the
        // way is already recorded.
        return Robolectric.buildActivity(DriverLauncherActivity.class, intent).setup().get();
    }

    @Test
    public void showsItsLayoutWithTheAppLabel() {
        DriverLauncherActivity activity = start(launcher());
        TextView text = activity.findViewById(R.id.launcher_text);
        assertEquals(activity.getString(R.string.app_name), text.getText().toString());
    }

    @Test
    public void forwardsDeepLinkParametersOrElseExtrasAsOneEvent() {
        // The query repeats a. The expected map keeps the first value, 1, so a=3 is dropped.
        start(launcher().setData(Uri.parse("driver://open?a=1&b=2&a=3")));
        Map<String, String> expected = new HashMap<>();
        expected.put("a", "1");
        expected.put("b", "2");
        // events holds the last value sent, and the launch below reuses the same holder.
        assertEquals(new ExtrasEvent(expected), IntentRouter.events.getValue());

        // With no data URI the extras are used. A DeliveryUrl extra also brings a
        // NAVIGATION_INFO_TYPE entry of DELIVERY_ORDER_TYPE.
        start(launcher().putExtra("DeliveryUrl", "u"));
        expected.clear();
        expected.put("DeliveryUrl", "u");
        expected.put("NAVIGATION_INFO_TYPE", "DELIVERY_ORDER_TYPE");
        assertEquals(new ExtrasEvent(expected), IntentRouter.events.getValue());
    }

    @Test
    public void restartsWhenNotStartedAsMainLauncher() {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("driver://open?a=1"));
        // Only create() runs, because the activity already finishes during creation.
        DriverLauncherActivity activity = Robolectric.buildActivity(DriverLauncherActivity.class, view).create().get();
        assertTrue(activity.isFinishing());
        Intent restart = Shadows.shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, restart.getAction());
        assertTrue(restart.hasCategory(Intent.CATEGORY_LAUNCHER));
        // The restart keeps the deep link's data and clears the old task, so the launcher begins
        // on a fresh task.
        assertEquals(view.getData(), restart.getData());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.getFlags());
    }

    @Test
    public void goesOnToThePlayServicesCheckOnceShown() {
        DriverLauncherActivity activity = start(launcher());
        // No Play services package is installed here, so the next screen is a market details link.
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertTrue(next.getData().toString().startsWith("market://details"));
    }

    /** Launches with Play services and the session's server at serverUrl; gives the flow's state once it opens a screen and the server has answered. */
    private static session.SessionManager launchWithPlayServicesAgainst(String serverUrl) throws InterruptedException {
        // A Play services package with the highest possible version code passes any version check.
        PackageInfo gms = new PackageInfo();
        gms.packageName = "com.google.android.gms";
        gms.versionCode = Integer.MAX_VALUE;
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(gms);
        // The default shared preferences file is named after the package. session_server_url in
        // that file points the session at serverUrl.
        RuntimeEnvironment.getApplication().getSharedPreferences(RuntimeEnvironment.getApplication().getPackageName() + "_preferences", 0)
                .edit().putString("session_server_url", serverUrl).commit();
        DriverLauncherActivity activity = start(launcher());
        // The launcher session's active node is the onboarding flow. Its stepChain and owner give
        // the current step and the session manager read below.
        OnboardingController flow = (OnboardingController) activity.launcherSession.activeNode().get();
        // Past the view-start and permission steps, the flow waits for the session on the server channel
        // (or, when a server answered the init while the launch ran, has gone on to the sign-in).
        assertTrue(flow.stepChain.current.getStepName(), java.util.Arrays.asList("InitializeAppStep", "AuthFlowStep").contains(flow.stepChain.current.getStepName()));
        java.util.List<String> opened = new java.util.ArrayList<>();
        // Connected and still initializing are on the way to the init's answer (or the disconnect).
        for (int i = 0; i < 800 && (opened.isEmpty() || flow.owner.sessionManager.lastState == ConnectionState.InitializingApp
                || flow.owner.sessionManager.lastState == ConnectionState.Connected); i++) {
            Thread.sleep(25);
            // Idling the main looper runs whatever work has been posted there since the last
            // round.
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            // Drains every activity started so far and keeps its class name for the final check.
            for (Intent started; (started = Shadows.shadowOf(activity).getNextStartedActivity()) != null; ) {
                opened.add(started.getComponent().getClassName());
            }
        }
        assertTrue(opened.toString(), opened.contains(SignInStatusActivity.class.getName()));
        return flow.owner.sessionManager;
    }

    @Test
    public void withPlayServicesTheSessionConnectsToItsServerAndTheSignInFlowGoesOn() throws Exception {
        // Port 0 lets the system pick a free port. try-with-resources closes the server when the
        // check ends.
        try (SessionServer server = new SessionServer(0)) {
            // Connected, the session sends its init request; the server's answer (the client config) initializes the app.
            assertEquals(ConnectionState.AppVersionActual, launchWithPlayServicesAgainst(server.url()).lastState);
        }
    }

    @Test
    public void withPlayServicesAndNoServerTheSignInFlowShowsTheDisconnectAndReconnects() throws Exception {
        // Binding and then closing a socket gives a port on which nothing listens, so the first
        // connection attempts fail.
        ServerSocket closed = new ServerSocket(0);
        closed.close();
        session.SessionManager session = launchWithPlayServicesAgainst("ws://localhost:" + closed.getLocalPort() + "/session");
        assertEquals(ConnectionState.InternalDisconnect, session.lastState);
        // The connection client opens the socket again after each failure: once the server is up, the session connects.
        try (SessionServer server = new SessionServer(closed.getLocalPort())) {
            // Up to 200 rounds of 25 ms, about 5 s, for the reconnect to reach AppVersionActual.
            for (int i = 0; i < 200 && session.lastState != ConnectionState.AppVersionActual; i++) {
                Thread.sleep(25);
                Shadows.shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(ConnectionState.AppVersionActual, session.lastState);
        }
    }
}
