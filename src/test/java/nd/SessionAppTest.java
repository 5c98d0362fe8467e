/*
 * Starts the app through its launcher activity, takes the driver session presenter from the app's
 * driver component, and pushes statuses into its status subject. The foreground notification
 * service must start only once the driver has stayed online past a delay, and not at all when the
 * driver goes offline before it ends.
 */
package nd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import app.driver.core.DriverSessionPresenter;
import app.model2.DriverStatus;
import com.lanviren.taxi.driver.DriverApp;
import com.lanviren.taxi.driver.R;
import com.lanviren.taxi.driver.plugin.service.ForegroundNotificationService;
import com.lanviren.taxi.newdriver.view.DriverLauncherActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SessionAppTest {

    @Test
    public void theLaunchedSessionShowsTheStatusNotificationOnceTheDriverIsOnline() {
        Application app = RuntimeEnvironment.getApplication();
        // A Google Play services package at the highest version code is installed, so any minimum
        // version compared against it is met.
        PackageInfo gms = new PackageInfo();
        gms.packageName = "com.google.android.gms";
        gms.versionCode = Integer.MAX_VALUE;
        Shadows.shadowOf(app.getPackageManager()).installPackage(gms);
        // Fine location is granted before launch so the session can start without a permission
        // prompt.
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Robolectric.buildActivity(DriverLauncherActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
        DriverSessionPresenter session = (DriverSessionPresenter) DriverApp.fromContext(app).getDriverComponent().owner;

        // Online, then offline within the second: the pending start is cancelled.
        session.statusSubject.onNext(DriverStatus.ONLINE);
        session.statusSubject.onNext(DriverStatus.OFFLINE);
        // Two seconds of main-looper time pass, enough for the pending start's delay, yet no
        // service has been started.
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        assertNull(Shadows.shadowOf(app).getNextStartedService());

        session.statusSubject.onNext(DriverStatus.ONLINE);
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        Intent started = Shadows.shadowOf(app).getNextStartedService();
        assertEquals(ForegroundNotificationService.class.getName(), started.getComponent().getClassName());
        // The service gets its title as an extra; while online it reads as waiting for orders.
        assertEquals(app.getString(R.string.notification_title_waiting_for_orders), started.getStringExtra("notificationTitle"));
    }
}
