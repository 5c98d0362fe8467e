/*
 * Drives the settings screen. It builds the screen state with two loaders, wires the toggles,
 * loader and dialog into one event stream, and applies incoming settings commands to that state.
 * Two flags, for push and for map, are set by commands 2 and 3. The filters on the first toggle's
 * changes read the push flag, and the options dialog lists only items whose flag is set. Each
 * change of the first toggle goes to one of two dispatchers, chosen by the push flag at the moment
 * the change is tested.
 */
package app.settings2;

import actions.Action;

import app.checkout.cardform.DialogContent;
import app.screen.DialogEventSupplier;

import builders.QueryBuilder;

import commands.SettingsCommand;

import app.context.ActionContext;

import events.Config;
import controller.Event;

import factories.ValueMapper;

import graphics.ActionDispatcherA;
import graphics.ActionDispatcherB;

import hooks.ObservableValue;

import java.util.List;

import mappers.EventMapper;

import reactive.FilteredStream;
import reactive.MappedStream;

import screens.BaseHandler;

import state.ScreenState;
import state.StateSummary;
import state.StateView;

import statemachine.AddressBuilders;

import streams.EventStream;

import subjects.OrderList;

public final class SettingsHandler extends BaseHandler {

    /**
     * Set by command 2 and copied into the first toggle; EnabledFilter reads it to route
     * first-toggle changes.
     */
    public boolean pushEnabled;

    /**
     * Set by command 3 and copied into the second toggle; it decides whether the location item
     * appears in the options dialog.
     */
    public boolean mapEnabled;

    public SettingsHandler(Config configuration) {
        super(configuration);
    }

    @Override
    public final EventStream buildStateMachine() {
        EventMapper event = new EventMapper(11);
        AddressBuilders builder = new AddressBuilders(this, event);
        SettingsScreenState data = (SettingsScreenState) state;
        OrderList enabledChanges = data.firstOption.changes;
        // Each first-toggle change passes exactly one of the two filters, because kinds 0 and 1
        // test the same flag with opposite results.
        EventStream whileEnabled = ObservableValue.assembleEvents(
                new FilteredStream(enabledChanges, new EnabledFilter(this, 0), 5));
        builder.add(ObservableValue.assembleEvents(
                new MappedStream(whileEnabled, new ActionDispatcherA(11), 3)));
        // The same change stream is filtered a second time for the opposite branch, which maps
        // through dispatcher B.
        OrderList disabledChanges = data.firstOption.changes;
        EventStream whileDisabled = ObservableValue.assembleEvents(
                new FilteredStream(disabledChanges, new EnabledFilter(this, 1), 5));
        builder.add(ObservableValue.assembleEvents(
                new MappedStream(whileDisabled, new ActionDispatcherB(11), 3)));
        // The second toggle is bound directly to the logout action.
        builder.bind(data.secondOption, Action.LOGOUT_ACCOUNT);

        // Items emitted by the secondary loader's listener are mapped with value mapper 28 into
        // company-selected actions.
        builder.bindMapped(
                data.secondaryLoader.listener,
                Action.COMPANY_SELECTED,
                new ValueMapper(28));
        // Dialog actions join the stream without any mapping.
        builder.add(data.optionsDialog.actions);
        return builder.build();
    }

    @Override
    public final ScreenState createState() {
        // The loaders are attached after construction because each one needs the new state object.
        SettingsScreenState supplier = new SettingsScreenState(this);
        supplier.primaryLoader = new StateView(supplier,
                new ValueMapper(26));
        supplier.secondaryLoader = new StateSummary(supplier,
               new ValueMapper(27));

        return supplier;
    }

    @Override
    public final void handleEvent(Event event) {
        Enum command = event.type;
        Object data = event.payload;
        ActionContext actionContext = this.actionContext;

        // Dispatches on the command's ordinal, so reordering the SettingsCommand constants changes
        // which branch runs.
        switch (((SettingsCommand) command).ordinal()) {
            case 0:
                // Command 0 places a mode-1 dialog built from the app strings in the pending
                // field; command 1 clears it.
                SettingsScreenState restet = (SettingsScreenState) state;
                restet.pendingField.set(new DialogContent(
                        actionContext.strings(),
                        1));
                break;

            // The payload must be a List; it becomes the secondary loader's items.
            case 5:
                ((SettingsScreenState) state).secondaryLoader.setItems((List) data);
                break;

            case 1:
                ((SettingsScreenState) state).pendingField.clear();
                break;

            case 4:
                // Builds a dialog with a title, a message and one item per set flag. With both
                // flags off, it shows only the title and message.
                ScreenState v = (ScreenState) state;
                QueryBuilder requestBuilder = new QueryBuilder(3);
                requestBuilder.title = actionContext.strings().settingsTitle();
                requestBuilder.message = actionContext.strings().settingsMessage();

                if (pushEnabled) {
                    requestBuilder.addItem(
                            new DialogEventSupplier(3),
                            actionContext.strings().pushNotificationsText());
                }
                if (mapEnabled) {
                    requestBuilder.addItem(
                            new DialogEventSupplier(4),
                            actionContext.strings().locationAndMapText());
                }

                ((SettingsScreenState) v).optionsDialog.show(requestBuilder.build());
                break;

            case 2:
                Boolean enabled = (Boolean) data;
                // A null payload fails on unboxing; the flag and the first toggle are updated
                // together so they stay in step.
                pushEnabled = enabled;
                ((SettingsScreenState) state).firstOption.checked.set(enabled);
                break;

            case 3:
                // Same as command 2, but for the map flag and the second toggle.
                enabled = (Boolean) data;
                mapEnabled = enabled;
                ((SettingsScreenState) state).secondOption.checked.set(enabled);
                break;

        }
    }
}
