// Stand-in for the reCAPTCHA parcel helper: FLAG is the binder flag of one-way calls.
package recaptcha;

import android.os.IBinder;

public final class ParcelSupport {
    public static final int FLAG = IBinder.FLAG_ONEWAY;

    private ParcelSupport() {
    }
}
