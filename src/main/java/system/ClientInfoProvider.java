package system;

import android.os.Build;

/**
 * Describes the device the app runs on, as sent with the init request.
 */
public final class ClientInfoProvider {

    /** The device's description now: its maker, model and Android release. */
    public Info get() {
        return new Info(Build.MANUFACTURER + " " + Build.MODEL + "; Android " + Build.VERSION.RELEASE);
    }

    public static final class Info {
        private final String value;

        public Info(String value) {
            this.value = value;
        }

        public String value() {
            return value;
        }
    }
}
