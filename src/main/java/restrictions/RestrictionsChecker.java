package restrictions;

import android.content.Context;
import android.os.Build;
import android.os.PowerManager;

import data.Dao;

/**
 * Tells whether the system may restrict the app's background work and whether the driver has
 * lifted that restriction; the answers the driver gave are kept in the settings' preferences.
 */
public final class RestrictionsChecker {
    public final Context context;
    public final Settings settings;

    public RestrictionsChecker(Context context, Settings settings) {
        this.context = context;
        this.settings = settings;
    }

    /** The system restricts background work of apps not exempt from battery optimisation (Android 6+). */
    public boolean isRequired() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /** Granted once the app is exempt from battery optimisation. */
    public boolean isGranted() {
        PowerManager powerManager = context.getSystemService(PowerManager.class);
        return powerManager != null && powerManager.isIgnoringBatteryOptimizations(context.getPackageName());
    }

    public static final class Settings {
        public final Storage storage;

        public Settings(Storage storage) {
            this.storage = storage;
        }
    }

    public static final class Storage {
        public final Preferences preferences;

        public Storage(Preferences preferences) {
            this.preferences = preferences;
        }
    }

    /** String values by key; a key never written reads as null. */
    public static final class Preferences {
        public final Dao dao;

        public Preferences(Dao dao) {
            this.dao = dao;
        }

        public String get(String key) {
            return dao.read(key, null);
        }
    }
}
