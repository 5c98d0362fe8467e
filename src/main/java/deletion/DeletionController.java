/*
 * Creates the deletion screen's view state, which holds the confirm and cancel views, and turns
 * clicks on them into an event stream. createEventStream casts state() to State and wires each
 * view's click to its account-settings action.
 */
package deletion;

import app.base.BaseController;
import app.config.Config;
import app.events.AddressBuilders;
import app.presentation.dependency.DependencyExtractor;
import app.screenevents.ScreenEventFactory;
import app.stream.EventStream;
import app.ui.event.AccountSettingsAction;
import common.BaseEvent;
import state.StateView;

/**
 * The profile deletion screen's view: its confirm (DependencyExtractor 3) and cancel (5) buttons,
 * which send the account settings' CONFIRM_DELETE_ACCOUNT and EXIT.
 */
public final class DeletionController extends BaseController {
    public static final class State {
        public StateView confirm;
        public StateView cancel;
    }

    public DeletionController(Config config) {
        super(config, 0);
    }

    @Override
    public Object createState() {
        State state = new State();
        state.confirm = new StateView(state, new DependencyExtractor(3));
        state.cancel = new StateView(state, new DependencyExtractor(5));
        return state;
    }

    @Override
    public EventStream createEventStream() {
        State state = (State) state();
        // Both clicks are registered on one builder before build(), so the returned stream carries
        // each of them.
        AddressBuilders builder = new AddressBuilders(this, new ScreenEventFactory(22));
        builder.onClick(state.confirm, AccountSettingsAction.CONFIRM_DELETE_ACCOUNT);
        builder.onClick(state.cancel, AccountSettingsAction.EXIT);
        return builder.build();
    }

    /**
     * Left empty, so events reaching this controller cause no action here.
     */
    @Override
    public void handleEvent(BaseEvent event) {
    }
}
