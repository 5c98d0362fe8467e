package app.account;

import app.account.view.AccountSetupView;
import controller.Event;
import java.util.Collections;
import screens.BaseHandler;
import state.ScreenState;
import streams.EventStream;

/**
 * The controller of the account set-up screen (servers, password, address and user); initialized
 * is set once the screen's fields are filled.
 */
public final class AccountSetupPresenter extends BaseHandler {
    public boolean initialized;

    public AccountSetupPresenter(events.Config config) {
        super(config);
    }

    @Override
    public EventStream buildStateMachine() {
        return EventStream.fromList(Collections.emptyList());
    }

    @Override
    public ScreenState createState() {
        return new AccountSetupView(this);
    }

    @Override
    public void handleEvent(Event event) {
    }
}
