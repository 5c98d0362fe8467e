// Stand-in for the Firebase Performance instance: the collection flag, its config resolver (device cache) and logger.
package perf;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class PerfMonitor {
    public static final Logger logger = new Logger();
    private static PerfMonitor instance;

    public final ConfigResolver configResolver;
    public Boolean performanceEnabled;

    public PerfMonitor(ConfigResolver configResolver) {
        this.configResolver = configResolver;
        this.performanceEnabled = configResolver.deviceCache.getBoolean("isEnabled");
    }

    public static synchronized PerfMonitor getInstance() {
        if (instance == null) {
            instance = new PerfMonitor(new ConfigResolver(false));
        }
        return instance;
    }

    /** Whether log lines go to logcat. */
    public static final class Logger {
        public volatile boolean isLogcatEnabled;
    }

    /** Collection settings: the permanent deactivation and the flags cached on the device. */
    public static final class ConfigResolver {
        public final boolean collectionDeactivated;
        public final DeviceCache deviceCache = new DeviceCache();

        public ConfigResolver(boolean collectionDeactivated) {
            this.collectionDeactivated = collectionDeactivated;
        }

        public boolean isCollectionDeactivated() {
            return collectionDeactivated;
        }
    }

    public static final class DeviceCache {
        private final Map<String, Boolean> values = new ConcurrentHashMap<>();

        public void putBoolean(String key, boolean value) {
            values.put(key, value);
        }

        public Boolean getBoolean(String key) {
            return values.get(key);
        }
    }
}
