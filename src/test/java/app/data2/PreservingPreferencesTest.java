/*
 * Checks that PreservingPreferences, wrapping a DiskCache, keeps the installation id and
 * night-mode keys through clear and drops every other key, such as the auth token.
 */
package app.data2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import storage.DiskCache;

public class PreservingPreferencesTest {

    /**
     * A DiskCache backed by a HashMap, so the test can read the store directly as well as through
     * the wrapper.
     */
    static final class MapCache implements DiskCache {
        final Map<String, String> map = new HashMap<>();
        public void clear() { map.clear(); }
        public String getString(String key) { return map.get(key); }
        public void putString(String key, String value) { map.put(key, value); }
        public void remove(String key) { map.remove(key); }
    }

    @Test
    public void clearKeepsListedKeysAndDropsTheRest() {
        MapCache backing = new MapCache();
        PreservingPreferences prefs = new PreservingPreferences(backing);
        prefs.putString("INSTALLATION_ID_TAG", "install-1");
        prefs.putString("NIGHT_MODE_STATE_KEY", "dark");
        prefs.putString("auth_token", "secret");

        prefs.clear();

        assertEquals("install-1", prefs.getString("INSTALLATION_ID_TAG"));
        // Read straight from the backing map, so the kept value is in the store itself and not
        // only held by the wrapper.
        assertEquals("dark", backing.getString("NIGHT_MODE_STATE_KEY"));
        // A key not on the kept list, here the token, is gone after clear.
        assertNull(prefs.getString("auth_token"));
    }
}
