// Stand-in for play-services' GoogleApiAvailability (short name): checks the device's Play services package.
package playservices;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class AvailabilityChecker {
    /**
     * The lowest Play services version the app works with.
     */
    public static final int minVersion = PlayServicesInfo.versionCode;

    /**
     * 0 when Play services are installed in at least minVersion, 1 when missing, 2 when too old.
     */
    public int check(Context context, int minVersion) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
            return info.versionCode >= minVersion ? 0 : 2;
        } catch (PackageManager.NameNotFoundException e) {
            return 1;
        }
    }
}
