/*
 * Checks how DefaultAppResolver picks the default navigation app from the stored preference and
 * the apps the package manager reports. A stored choice is used only when its app is installed;
 * otherwise GOOGLE_MAPS is returned.
 */
package app.streams;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;

import app.navigation.NavigationApp;
import app.navigation.NavigatorSource;
import app.prefs.Preferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class DefaultAppResolverTest {

    @Test
    public void storedAppIsUsedOnlyWhileOfferedElseTheNavigatorDefault() {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = context.getSharedPreferences("nav", Context.MODE_PRIVATE);
        DefaultAppResolver resolver = new DefaultAppResolver(new NavigatorSource(context.getPackageManager()), new Preferences(prefs));

        // With nothing stored under the key, the resolver falls back to GOOGLE_MAPS.
        assertEquals(NavigationApp.GOOGLE_MAPS, resolver.resolveDefaultApp().blockingGet());

        // commit() writes synchronously, so the next resolve already reads the stored WAZE choice.
        prefs.edit().putString("default_navigation_app", "WAZE").commit();
        assertEquals(NavigationApp.GOOGLE_MAPS, resolver.resolveDefaultApp().blockingGet());

        PackageInfo waze = new PackageInfo();
        waze.packageName = "com.waze";
        // Registering the package in Robolectric's shadow package manager makes the stored choice
        // available, so the same preference now resolves to WAZE.
        Shadows.shadowOf(context.getPackageManager()).installPackage(waze);
        assertEquals(NavigationApp.WAZE, resolver.resolveDefaultApp().blockingGet());
    }
}
