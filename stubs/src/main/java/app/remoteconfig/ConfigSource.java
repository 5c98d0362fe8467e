// Stand-in for app.remoteconfig.ConfigSource (Firebase Remote Config's value source under a renamed package): the active values by key.
package app.remoteconfig;

import java.util.HashMap;

public class ConfigSource {
    public final Values values = new Values();

    /** The active values; getString gives null for a key that has none. */
    public static final class Values extends HashMap<String, String> {
        public String getString(String key) {
            return get(key);
        }
    }
}
