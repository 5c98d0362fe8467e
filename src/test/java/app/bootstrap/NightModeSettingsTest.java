/*
 * Tests how NightModeSettings stores the night-mode choice in a key-value store and applies a
 * cached theme config when it is constructed. A map-backed store replaces disk preferences, so the
 * tests can seed raw values and read them back.
 */
package app.bootstrap;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import storage.DiskCache;

@RunWith(RobolectricTestRunner.class)
public class NightModeSettingsTest {

    private final Map<String, String> stored = new HashMap<>();
    /**
     * Each operation goes straight to the map, so the test sees exactly what the settings wrote.
     */
    private final DiskCache preferences = new DiskCache() {
        @Override public void clear() { stored.clear(); }
        @Override public String getString(String key) { return stored.get(key); }
        @Override public void putString(String key, String value) { stored.put(key, value); }
        @Override public void remove(String key) { stored.remove(key); }
    };

    @Test
    public void choiceIsStoredAndReadBackWithOffAsDefault() {
        ThemeStore store = new ThemeStore(RuntimeEnvironment.getApplication());
        NightModeSettings settings = new NightModeSettings(store, preferences);
        // With nothing stored, the mode reads as OFF.
        assertEquals(NightMode.OFF, settings.getNightMode());

        settings.setNightMode(NightMode.DEVICE_SPECIFIC);
        // The choice is stored under NIGHT_MODE_STATE_KEY as its name with the NIGHT_MODE_STATE_
        // prefix and is read back from there.
        assertEquals("NIGHT_MODE_STATE_DEVICE_SPECIFIC", stored.get("NIGHT_MODE_STATE_KEY"));
        assertEquals(NightMode.DEVICE_SPECIFIC, settings.getNightMode());

        settings.setNightMode(NightMode.ON);
        assertEquals(NightMode.ON, settings.getNightMode());
    }

    @Test
    public void cachedThemeConfigIsAppliedAtStart() {
        // The theme JSON is seeded before construction, so the assertion shows it is read and
        // applied when the settings object is created.
        stored.put("appThemeConfig", "{\"accent\":\"#FF8800\"}");
        ThemeStore store = new ThemeStore(RuntimeEnvironment.getApplication());
        new NightModeSettings(store, preferences);
        assertEquals("#FF8800", store.getThemeConfig().getValues().get("accent"));
    }
}
