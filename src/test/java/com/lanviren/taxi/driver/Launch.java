package com.lanviren.taxi.driver;

import android.content.Intent;
import android.content.pm.PackageInfo;
import com.lanviren.taxi.newdriver.view.DriverLauncherActivity;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The host's part of a start from the launcher: Play services installed, the session's server at serverUrl. */
public final class Launch {
    public static DriverLauncherActivity fromLauncher(String serverUrl) {
        PackageInfo gms = new PackageInfo();
        gms.packageName = "com.google.android.gms";
        gms.versionCode = Integer.MAX_VALUE;
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(gms);
        RuntimeEnvironment.getApplication().getSharedPreferences(RuntimeEnvironment.getApplication().getPackageName() + "_preferences", 0)
                .edit().putString("session_server_url", serverUrl).commit();
        return Robolectric.buildActivity(DriverLauncherActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
    }

    /** Waits (on the main looper) for the screen the sign-in flow opens first, and takes it off the started activities. */
    public static Intent signInScreen() throws InterruptedException {
        for (int i = 0; i < 200 && Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null; i++) {
            Thread.sleep(25);
            Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
