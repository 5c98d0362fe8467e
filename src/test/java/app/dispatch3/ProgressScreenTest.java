package app.dispatch3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.base.ScreenComponent;
import app.core.AppContext;
import app.events.CardDetails;
import app.events.StatusAction;
import app.events.UserRoleEvent;
import app.model2.TransactionState;
import app.uievents.StatusEvent;
import app.uievents.StatusEventType;
import components.AppComponents;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class ProgressScreenTest {

    @Test
    public void statusIsSentAsItsEventOnEveryStartAndExitClosesTheScreen() {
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
        UserRoleEvent shown = (UserRoleEvent) sent.get(1);
        assertEquals(StatusAction.SHOW_STATUS, shown.action);
        CardDetails details = (CardDetails) shown.payload;
        assertSame(state, details.cardConfig);
        assertEquals("declined", details.holderName);

        assertTrue(screen.isActive());
        screen.handleEvent(new StatusEvent(StatusEventType.EXIT, null));
        assertFalse(screen.isActive());
    }
}
