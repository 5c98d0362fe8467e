package app.dispatch3;

import app.core.AppContext;
import app.dispatch8.Presenter;

/**
 * A presenter whose delayed actions dispatch a command with its payload to the screen.
 */
public abstract class BasePresenter extends Presenter {

    protected BasePresenter(AppContext context) {
        super(context);
    }

    /** Sends the action with its payload to the screen. */
    public void dispatch(Enum action, Object payload) {
        postCommandWithData(action, payload);
    }
}
