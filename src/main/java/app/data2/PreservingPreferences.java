/*
 * Wraps another disk cache and passes reads, writes and removals straight through to it. Clearing
 * is the one exception: it first copies the values under a fixed set of keys, then clears the
 * wrapped cache, then writes those values back, so those entries survive a reset.
 */
package app.data2;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import storage.DiskCache;

/**
 * Decorator over a {@link DiskCache} that keeps the listed entries when the cache is cleared.
 */
public final class PreservingPreferences implements DiskCache {

    public final DiskCache prefs;

    /**
     * Keys whose values survive clear; adding a key here is all it takes to keep it across a
     * reset.
     */
    @SuppressWarnings("SpellCheckingInspection")
    public final HashSet<String> preservedKeys =
        new HashSet<>(
            Arrays.asList(
                "locationPolicyAccepted",
                "fallbackUrlsFromPushV2",
                "saved_places_tag",
                "app_properties_map",
                "INSTALLATION_ID_TAG",
                "APPSFLYER_DEVICE_ID_TAG",
                "ADVERTISING_ID_TAG",
                "OS_VERSION_TAG",
                "NIGHT_MODE_STATE_KEY",
                "appsflyer_first_launch_tag"
            ));

    public PreservingPreferences(DiskCache prefs) {
        this.prefs = prefs;
    }

    @Override
    public void clear() {
        // The snapshot must be taken before clearing, because the wrapped cache holds nothing once
        // its clear has run.
        HashMap<String, String> preservingMap = new HashMap<>();
        for(String key: preservedKeys) {
            // Every preserved key is captured, even one with no stored value, and whatever
            // getString returns for it is written back after the clear.
            preservingMap.put(key, prefs.getString(key));
        }

        prefs.clear();

        for(Map.Entry<String, String> entry: preservingMap.entrySet()) {
            // Restores through this class's putString, which writes straight to the wrapped cache.
            putString(entry.getKey(), entry.getValue());
        }
    }

    @Override
    public String getString(String key) {
        return prefs.getString(key);
    }

    @Override
    public void putString(String key, String value) {
        prefs.putString(key, value);
    }

    @Override
    public void remove(String key) {
        prefs.remove(key);
    }
}
