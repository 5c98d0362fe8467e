/*
 * Runs ThemeSettingsScreen over real NightModeSettings whose preferences live in a test-owned map,
 * so stored values can be read back raw. The screen reaches the settings through a SettingsModule
 * storage provider inside a DependencyGraph. Choosing a mode stores it and sends the item list
 * marking the choice, and EXIT closes the screen.
 */
package app.dispatch3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.bootstrap.NightMode;
import app.bootstrap.NightModeSettings;
import app.bootstrap.ThemeStore;
import app.core.AppContext;
import app.events.ThemeMode;
import app.events.ThemeSetting;
import app.uievents.ThemeEvent;
import app.uievents.ThemeEventType;
import common.BaseEvent;
import components.AppComponents;
import graph.DependencyGraph;
import graph.SettingsModule;
import io.reactivex.rxjava3.core.Observable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import platform.PlatformComponents;
import storage.DiskCache;

@RunWith(RobolectricTestRunner.class)
public class ThemeSettingsScreenTest {

    /**
     * Backs the fake DiskCache; the test reads it to check the exact key and value written.
     */
    private final Map<String, String> stored = new HashMap<>();

    private ThemeSettingsScreen screen() {
        // All four DiskCache operations go straight to the map, so nothing touches disk.
        DiskCache preferences = new DiskCache() {
            @Override public void clear() { stored.clear(); }
            @Override public String getString(String key) { return stored.get(key); }
            @Override public void putString(String key, String value) { stored.put(key, value); }
            @Override public void remove(String key) { stored.remove(key); }
        };
        // A ThemeStore on the Robolectric application is combined with the map-backed preferences.
        NightModeSettings settings = new NightModeSettings(new ThemeStore(RuntimeEnvironment.getApplication()), preferences);
        DependencyGraph component = new DependencyGraph(new PlatformComponents(RuntimeEnvironment.getApplication(), Observable.empty()));
        component.settingsModule = new SettingsModule();
        component.settingsModule.storage = new SettingsModule.Storage();
        // The provider returns this one instance, so screen.settings and the map stay in step.
        component.settingsModule.storage.nightModeProvider = () -> settings;
        AppComponents components = new AppComponents();
        components.graph = component;
        ThemeSettingsScreen screen = new ThemeSettingsScreen(new AppContext(components));
        // onCreate is called before the screen is returned, so tests start from a created screen.
        screen.onCreate();
        return screen;
    }

    @Test
    public void chosenModeIsStoredAndShownAsTheOnlySelectedItemAndExitCloses() {
        ThemeSettingsScreen screen = screen();
        List<Object> sent = new ArrayList<>();
        screen.commands.subscribe(sent::add);

        // DARK_MODE is sent as a SELECT_MODE event.
        screen.handleEvent((BaseEvent) new ThemeEvent(ThemeEventType.SELECT_MODE, ThemeMode.DARK_MODE));

        // Choosing DARK_MODE leaves the settings at NightMode.ON.
        assertEquals(NightMode.ON, screen.settings.getNightMode());
        // The first command carries the list of ThemeSetting items.
        List<ThemeSetting> items = (List<ThemeSetting>) ((BaseEvent) sent.get(0)).payload;
        assertEquals(ThemeMode.USE_DEFAULT_SETTINGS, items.get(0).theme);
        // followSystem is false on items 0 and 1 and true only on item 2, the DARK_MODE just
        // chosen; item 0 is USE_DEFAULT_SETTINGS.
        assertFalse(items.get(0).followSystem);
        assertFalse(items.get(1).followSystem);
        assertEquals(ThemeMode.DARK_MODE, items.get(2).theme);
        assertTrue(items.get(2).followSystem);

        screen.handleEvent(new ThemeEvent(ThemeEventType.SELECT_MODE, ThemeMode.USE_DEFAULT_SETTINGS));
        // Choosing USE_DEFAULT_SETTINGS writes "NIGHT_MODE_STATE_DEVICE_SPECIFIC" under
        // "NIGHT_MODE_STATE_KEY" in the preferences.
        assertEquals("NIGHT_MODE_STATE_DEVICE_SPECIFIC", stored.get("NIGHT_MODE_STATE_KEY"));

        assertTrue(screen.isActive());
        // EXIT closes the screen without needing a payload.
        screen.handleEvent(new ThemeEvent(ThemeEventType.EXIT, null));
        assertFalse(screen.isActive());
    }
}
