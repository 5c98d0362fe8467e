/*
 * Checks the config feature controller end to end on a hand-built app component. After onStart it
 * takes phone-state events from the current session, turns the feature flag on or off from them
 * and stores their values per user. It updates the stored value from the change stream and stops
 * listening on onStop.
 */
package app.lifecycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.client.Client;
import app.inject.Providers;
import app.modules.DriverConfig;
import app.modules.ModuleAssembly;
import app.owner.Account;
import app.owner.Owner;
import app.phone.PhoneState;
import app.phone.PhoneStore;
import app.remoteconfig.RemoteConfig;
import app.root.AppRoot;
import app.scheduling.MainHandler;
import app.scope.ScopeContext;
import app.scope.ScopeRoot;
import app.status.StatusInfo;
import app.users.UserStore;
import app.wiring.AppComponent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ConfigFeatureControllerTest {
    private static StatusInfo event(long timestamp, boolean active, Object value) {
        StatusInfo event = new StatusInfo(timestamp);
        event.active = active;
        event.value = value;
        return event;
    }

    @Test
    public void thisSessionsEventsTurnFeaturesOnAndTheirValuesAreStoredUntilStop() {
        Owner owner = new Owner(null, null);
        // The second provider gives the user id under which values are stored below.
        owner.account = new Account(Providers.of((Object) null), Providers.of("driver-7"), Providers.of(new Object()), Providers.of(new Object()));
        // A client with empty handlers, enough for the component to build.
        Client client = new Client() {
            public void registerHandler(int id, java.util.function.Function handler) { }
            public void registerListener(app.model2.ResultKind kind, java.util.function.Consumer listener) { }
        };
        AppRoot root = new AppRoot(RuntimeEnvironment.getApplication(), owner, client, () -> null);
        AppComponent component = new AppComponent(new LifecycleModule(), () -> 0L, new app.threading.Dispatcher() { },
                root, new ModuleAssembly(root, Providers.of((Object) null)), new DriverConfig(Providers.of((Object) null)));
        ScopeContext scope = new ScopeContext(new RemoteConfig(), new MainHandler());
        scope.root = new ScopeRoot(component);
        PhoneState state = ((PhoneStore) component.phoneStoreProvider.get()).state;
        UserStore users = (UserStore) component.core.userStore.get();
        // Events are judged against this session start time.
        long startedAt = owner.session.startedAt();

        ConfigFeatureController controller = new ConfigFeatureController();
        controller.onStart(scope);
        StatusInfo before = event(startedAt - 1, true, "old");
        StatusInfo recent = event(startedAt, true, "on");
        state.events.onNext(before);
        state.events.onNext(recent);
        // Idling the main looper runs any work posted there before the asserts.
        ShadowLooper.idleMainLooper();
        // An event from before the session start is left unhandled.
        assertFalse(before.handled);
        assertTrue(recent.handled);
        assertTrue(controller.featureFlags.enabled);
        // The handled event's value is stored under the user id.
        assertEquals("on", users.values.get("driver-7"));

        state.events.onNext(event(startedAt + 1, false, "off"));
        ShadowLooper.idleMainLooper();
        assertFalse(controller.featureFlags.enabled);
        // An inactive event turns the flag off but keeps the stored value.
        assertEquals("on", users.values.get("driver-7"));
        state.changes.onNext("changed");
        ShadowLooper.idleMainLooper();
        // A change on the state's change stream overwrites the stored value.
        assertEquals("changed", users.values.get("driver-7"));

        controller.onStop(scope);
        state.changes.onNext("after stop");
        ShadowLooper.idleMainLooper();
        // After onStop, the change stream no longer reaches the store.
        assertEquals("changed", users.values.get("driver-7"));
    }
}
