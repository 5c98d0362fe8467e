/*
 * Drives SettingsHandler with commands and option signals and checks what its state machine emits
 * and what its dialog state holds. Commands set flags such as push or map enabled. A toggle of the
 * first option then emits an action chosen by the push flag, and SHOW_OPTIONS builds a query
 * listing only the enabled features.
 */
package app.settings2;

import static org.junit.Assert.assertEquals;

import actions.Action;
import app.context.ActionContext;
import app.resources.StringResources;
import builders.QueryBuilder;
import commands.SettingsCommand;
import common.BaseEvent;
import events.AccountAction;
import events.Config;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import signals.Signal;

public class SettingsHandlerTest {

    /**
     * Every StringResources call returns the called method's name, so the texts asserted below are
     * resource method names.
     */
    private final StringResources texts = (StringResources) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class[]{StringResources.class}, (proxy, method, args) -> method.getName());
    private final SettingsHandler handler = new SettingsHandler(
            new Config(null, null, null, () -> texts, new ActionContext(() -> texts, null)));

    private void command(SettingsCommand command, Object payload) {
        handler.handleEvent(new controller.Event(command, payload) {});
    }

    @Test
    public void toggleSwitchesGoToTheDispatcherOfThePushStateAndTheDialogListsEnabledFeatures() {
        SettingsScreenState state = (SettingsScreenState) handler.state();
        List<Object> events = new ArrayList<>();
        // Records, in order, the action of each event the state machine emits.
        handler.buildStateMachine().subscribe(event -> events.add(((BaseEvent) event).action));

        // With push enabled the first toggle emits EXIT. After push is disabled the same toggle
        // emits AccountAction.LOGOUT_ACCOUNT, and the second option emits the
        // Action.LOGOUT_ACCOUNT of the other enum.
        command(SettingsCommand.SET_PUSH_ENABLED, true);
        state.firstOption.changes.onNext(new Signal());
        command(SettingsCommand.SET_PUSH_ENABLED, false);
        state.firstOption.changes.onNext(new Signal());
        state.secondOption.changes.onNext(new Signal());
        assertEquals(List.of(AccountAction.EXIT, AccountAction.LOGOUT_ACCOUNT, Action.LOGOUT_ACCOUNT), events);
        // The first switch's checked value follows the last push flag sent, false.
        assertEquals(false, state.firstOption.checked.value);

        command(SettingsCommand.SET_MAP_ENABLED, true);
        // Only the map flag has been turned on, so the dialog lists a single item, the location
        // and map text.
        command(SettingsCommand.SHOW_OPTIONS, null);
        QueryBuilder.Query dialog = (QueryBuilder.Query) state.optionsDialog.shown.value;
        assertEquals("settingsTitle", dialog.title);
        assertEquals(1, dialog.items.size());
        assertEquals("locationAndMapText", dialog.items.get(0).text);
    }
}
