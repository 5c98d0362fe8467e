/*
 * Checks the view supplier's two branches by building just enough of the dependency graph for the
 * factory to reach the night mode settings. A map-backed cache holds the stored night mode, which
 * the theme screen must show as selected. Kind 1 gives the phone verification presenter opening
 * from the bottom. Kind 2 gives the theme screen, whose showThemeItems sends an items status event
 * on its commands stream.
 */
package app.nav;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.bootstrap.NightMode;
import app.bootstrap.NightModeSettings;
import app.bootstrap.ThemeStore;
import app.core.AppContext;
import app.dispatch3.PhoneVerificationPresenter;
import app.dispatch3.ThemeSettingsScreen;
import app.events.ItemsAction;
import app.events.StatusEvent;
import components.AppComponents;
import graph.DependencyGraph;
import graph.SettingsModule;
import io.reactivex.rxjava3.core.Observable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import navigation.Transition;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import platform.PlatformComponents;
import storage.DiskCache;

@RunWith(RobolectricTestRunner.class)
public class ViewSupplierTest {
    @Test
    public void kindOneIsPhoneVerificationAndOtherKindsTheThemeScreenWithTheStoredModeSelected() {
        // The stored mode is on, so the theme screen must report NightMode.ON, which shows the
        // supplier reads this value through the settings.
        Map<String, String> stored = new HashMap<>();
        stored.put("NIGHT_MODE_STATE_KEY", "NIGHT_MODE_STATE_ON");
        DiskCache preferences = new DiskCache() {
            @Override public void clear() { stored.clear(); }
            @Override public String getString(String key) { return stored.get(key); }
            @Override public void putString(String key, String value) { stored.put(key, value); }
            @Override public void remove(String key) { stored.remove(key); }
        };
        NightModeSettings settings = new NightModeSettings(new ThemeStore(RuntimeEnvironment.getApplication()), preferences);
        DependencyGraph graph = new DependencyGraph(new PlatformComponents(RuntimeEnvironment.getApplication(), Observable.empty()));
        graph.settingsModule = new SettingsModule();
        graph.settingsModule.storage = new SettingsModule.Storage();
        // The provider is the only link from the graph to the settings, so the theme screen's mode
        // can come only from the map above.
        graph.settingsModule.storage.nightModeProvider = () -> settings;
        AppComponents components = new AppComponents();
        components.graph = graph;
        PaymentScreenFactory factory = new PaymentScreenFactory(null, new AppContext(components), null);

        PhoneVerificationPresenter verification = (PhoneVerificationPresenter) new ViewSupplier(factory, 1).get();
        assertEquals(Transition.TO_BOTTOM, verification.transition);

        ThemeSettingsScreen theme = (ThemeSettingsScreen) new ViewSupplier(factory, 2).get();
        assertEquals(NightMode.ON, theme.themeMode);
        List<Object> sent = new ArrayList<>();
        // Subscribing before showThemeItems catches the event it sends synchronously.
        theme.commands.subscribe(sent::add);
        theme.showThemeItems();
        assertTrue(((StatusEvent) sent.get(0)).action instanceof ItemsAction);
    }
}
