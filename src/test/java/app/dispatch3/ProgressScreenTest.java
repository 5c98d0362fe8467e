/*
 * Checks that ProgressScreen sends its status as a StatusAction.SHOW_STATUS event on every
 * onStart, and that EXIT closes the screen. The event's CardDetails payload pairs the given
 * TransactionState with the given string. The AppContext is built on a DependencyGraph that has a
 * SettingsModule, with the Robolectric application as its platform.
 */
package app.dispatch3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.core.AppContext;
import app.events.CardDetails;
import app.events.StatusAction;
import app.model2.TransactionState;
import app.uievents.StatusEvent;
import app.uievents.StatusEventType;
import components.AppComponents;
import graph.DependencyGraph;
import graph.SettingsModule;
import io.reactivex.rxjava3.core.Observable;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import platform.PlatformComponents;

@RunWith(RobolectricTestRunner.class)
public class ProgressScreenTest {

    @Test
    public void statusIsSentAsItsEventOnEveryStartAndExitClosesTheScreen() {
        // An empty Observable stands in for the platform's event stream, so the graph produces
        // nothing on its own.
        DependencyGraph component = new DependencyGraph(new PlatformComponents(RuntimeEnvironment.getApplication(), Observable.empty()));
        component.settingsModule = new SettingsModule();
        AppComponents components = new AppComponents();
        components.graph = component;
        TransactionState state = new TransactionState() { };
        // "declined" is the last constructor argument and turns up as holderName in the payload.
        ProgressScreen screen = new ProgressScreen(new AppContext(components), state, null, "declined");
        List<Object> sent = new ArrayList<>();
        // The subscription is made before onCreate and the starts, so every command is captured.
        screen.commands.subscribe(sent::add);
        screen.onCreate();

        screen.onStart();
        screen.onStart();

        // Two starts give exactly two commands: one per start, none from onCreate.
        assertEquals(2, sent.size());
        app.events.StatusEvent shown = (app.events.StatusEvent) sent.get(1);
        assertEquals(StatusAction.SHOW_STATUS, shown.action);
        CardDetails details = (CardDetails) shown.payload;
        // The state is passed through by identity as cardConfig.
        assertSame(state, details.cardConfig);
        assertEquals("declined", details.holderName);

        assertTrue(screen.isActive());
        // EXIT with a null payload is enough to deactivate the screen.
        screen.handleEvent(new StatusEvent(StatusEventType.EXIT, null));
        assertFalse(screen.isActive());
    }
}
