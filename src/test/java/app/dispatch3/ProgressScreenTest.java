package app.dispatch3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.base.ScreenComponent;
import app.core.AppContext;
import app.dispatch8.ViewCommand;
import app.events.CardDetails;
import app.events.StatusAction;
import app.model2.TransactionState;
import app.uievents.StatusEventType;
import common.BaseEvent;
import components.AppComponents;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class ProgressScreenTest {

    @Test
    public void statusIsShownOnEveryStartAndTheViewsExitEventClosesTheScreen() {
        ScreenComponent component = new ScreenComponent();
        component.settingsModule = new ScreenComponent.SettingsModule();
        AppComponents components = new AppComponents();
        components.graph = component;
        TransactionState state = new TransactionState() { };
        ProgressScreen screen = new ProgressScreen(new AppContext(components), state, null, "declined");
        List<Object> sent = new ArrayList<>();
        screen.commands.subscribe(sent::add);
        screen.onCreate();

        screen.onStart();
        screen.onStart();

        assertEquals(2, sent.size());
        assertEquals(StatusAction.SHOW_STATUS, ((BaseEvent) sent.get(1)).action);
        CardDetails details = (CardDetails) ((BaseEvent) sent.get(1)).payload;
        assertSame(state, details.cardConfig);
        assertEquals("declined", details.holderName);

        assertTrue(screen.isActive());
        screen.handleEvent(new ViewCommand(StatusEventType.EXIT, null));
        assertFalse(screen.isActive());
    }
}
