// Stand-in for t4.e_2 (play-services' GoogleApiAvailability under its shrunk name): e is the shared instance, c checks the Play services package.
package t4;

import android.content.Context;

public final class e_2 extends playservices.AvailabilityChecker {
    public static final e_2 e = new e_2();

    /** 0 when Play services are installed in at least minVersion (see AvailabilityChecker.check). */
    public int c(Context context, int minVersion) {
        return check(context, minVersion);
    }
}
