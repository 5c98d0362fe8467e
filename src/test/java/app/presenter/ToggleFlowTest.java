/*
 * Runs a ToggleFlow for a pickup point in a TaximeterContext whose resolver reads the default
 * navigation app from one shared preferences file, and checks which app is started. Robolectric's
 * package manager knows only the packages added through install. Each check reads the next started
 * activity. The second test gives the trip a screen factory on a bare activity, so the choice
 * screen it opens can be found in NodeHost by the request code in that activity's started intent.
 */
package app.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import app.dispatch8.NodeHost;
import com.lanviren.taxi.driver.DriverApp;
import com.lanviren.taxi.driver.Launch;
import app.navigation.NavigatorSource;
import app.prefs.Preferences;
import app.screen.factory.ScreenFactory;
import app.streams.DefaultAppResolver;
import orders.Pager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import payments.LatLng2;
import streams.Pipeline;

@RunWith(RobolectricTestRunner.class)
public class ToggleFlowTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The resolver reads from this preferences file, and the tests write the default navigation
     * app into it.
     */
    private final SharedPreferences prefs = app.getSharedPreferences("toggle", 0);
    /**
     * Latitude 55.5 and longitude 37.25, which the com.waze check expects in the URI as
     * ll=55.5,37.25.
     */
    private final LatLng2 pickup = new LatLng2(55.5, 37.25, 5f, 0L, 0L);

    /** A trip in the context of the app started from its launcher. */
    private TaximeterContext trip() throws InterruptedException {
        // The app is started from its launcher and brought to the sign-in screen before its driver
        // component is read.
        Launch.fromLauncher("ws://localhost:1/none");
        Launch.signInScreen();
        TaximeterContext trip = new TaximeterContext(DriverApp.fromContext(app).getDriverComponent(), new Pager());
        // Replacing the resolver makes the flow read this preferences file and the shadow package
        // manager.
        trip.resolverHolder.value = new DefaultAppResolver(new NavigatorSource(app.getPackageManager()), new Preferences(prefs));
        return trip;
    }

    /** Navigation apps other than Google Maps are offered only when installed. */
    private void install(String packageName) {
        android.content.pm.PackageInfo info = new android.content.pm.PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new android.content.pm.ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        // Registers the package with Robolectric's package manager so NavigatorSource can find it.
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    /** A chosen navigation app is started at the location; with none chosen, the second stage does nothing. */
    @Test
    public void startsTheChosenNavigatorOnlyWhenOneIsChosen() throws InterruptedException {
        TaximeterContext trip = trip();
        install("com.waze");
        // commit writes synchronously, so the flow sees the choice at once.
        prefs.edit().putString("default_navigation_app", "WAZE").commit();
        ((Pipeline) new ToggleFlow(trip, pickup, 0).apply(true)).test().assertComplete();
        // apply(true) on stage 0 starts com.waze with a navigate URI for the pickup.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals("com.waze", started.getPackage());
        assertEquals("waze://?ll=55.5,37.25&navigate=yes", started.getDataString());

        ((Pipeline) new ToggleFlow(trip, pickup, 1).apply(false)).test().assertComplete();
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** Without a chosen app the choice opens first; the app picked there is started once it closes. */
    @Test
    public void opensTheChoiceAndNavigatesWithWhatWasPicked() throws InterruptedException {
        TaximeterContext trip = trip();
        install("ru.yandex.yandexnavi");
        // The activity is built but not created; it serves only as the navigator's host, whose
        // started intents are read.
        android.app.Activity trips = org.robolectric.Robolectric.buildActivity(android.app.Activity.class).get();
        trip.screenFactory = new ScreenFactory(trip.context, new screens.ScreenNavigator(trips));

        io.reactivex.rxjava3.observers.TestObserver<Void> run = ((Pipeline) new ToggleFlow(trip, pickup, 0).apply(false)).test();
        run.assertNoErrors();
        // The choice screen's node is looked up by the request code in the intent started from
        // that activity.
        Object choice = NodeHost.app().nodes.get(shadowOf(trips).getNextStartedActivity().getIntExtra(screens.ScreenNavigator.EXTRA_REQUEST_CODE, 0));
        assertTrue(choice instanceof OnboardingPresenter);
        // The flow waits for the choice to close, so it has not completed yet.
        run.assertNotComplete();

        // The pick is stored before close, since the flow completes and starts the app only once
        // the choice closes.
        prefs.edit().putString("default_navigation_app", "YANDEX_NAVIGATOR").commit();
        ((OnboardingPresenter) choice).close();
        run.assertComplete();
        assertEquals("ru.yandex.yandexnavi", shadowOf(app).getNextStartedActivity().getPackage());
    }
}
