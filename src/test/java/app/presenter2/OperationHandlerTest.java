/*
 * Checks OperationHandler in two roles. As a function, it turns a click into an ActionEvent naming
 * the chosen operation. As a consumer of an optional flag, it sets the navigation view's text.
 * Both read from a presenter whose view state, operation map and strings are filled in by hand.
 */
package app.presenter2;

import static org.junit.Assert.assertEquals;

import app.resources.StringResources;
import controls.StateButton;
import events.ActionEvent;
import events.ActionType;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Optional;
import org.junit.Test;
import screens.OperationsPresenter;

public class OperationHandlerTest {
    /**
     * An empty subclass gives the test a concrete presenter to build and fill in.
     */
    static final class Screen extends OperationsPresenter {
    }

    /**
     * The selected button maps to "top-up" and the pending one to "withdraw", so each payload
     * shows which button the handler read.
     */
    private Screen screen() {
        Screen screen = new Screen();
        ActivityState state = new ActivityState(screen);
        state.selectedOperation = new StateButton();
        state.pendingOperation = new StateButton();
        state.navigationView = new controls.StateView();
        screen.viewState = state;
        ((HashMap) screen.operations).put(state.selectedOperation, "top-up");
        ((HashMap) screen.operations).put(state.pendingOperation, "withdraw");
        // Every method of this proxy returns its own name, so text taken from strings can be
        // checked by method name, such as "enabledText".
        StringResources strings = (StringResources) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{StringResources.class}, (proxy, method, args) -> method.getName());
        screen.strings = () -> strings;
        return screen;
    }

    @Test
    public void typeOnePicksThePendingOperationOthersTheSelectedOne() {
        Screen screen = screen();
        // Type 1 reads the pending button; the other types tried, 0 and 7, both take the selected
        // one.
        ActionEvent pending = (ActionEvent) new OperationHandler(screen, 1).apply(null);
        assertEquals(ActionType.PROCESS_CHOSEN_OPERATION, pending.type);
        assertEquals("withdraw", pending.payload);
        assertEquals("top-up", ((ActionEvent) new OperationHandler(screen, 0).apply(null)).payload);
        assertEquals("top-up", ((ActionEvent) new OperationHandler(screen, 7).apply(null)).payload);
    }

    @Test
    public void flagShowsEnabledOrDisabledText() {
        Screen screen = screen();
        ActivityState state = (ActivityState) screen.viewState;
        // true picks the enabledText string and false picks disabledText, as the proxy's returned
        // names show.
        new OperationHandler(screen, 0).accept(Optional.of(true));
        assertEquals("enabledText", state.navigationView.text);
        new OperationHandler(screen, 0).accept(Optional.of(false));
        assertEquals("disabledText", state.navigationView.text);
    }
}
