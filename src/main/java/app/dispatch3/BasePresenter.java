package app.dispatch3;

import app.core.AppContext;
import app.dispatch8.Presenter;

/**
 * A presenter whose delayed actions dispatch a command with its payload to the screen.
 */
public abstract class BasePresenter extends Presenter {
    /** The screen's business logic (a documents screen's DocumentState), set when it is injected. */
    public Object interactor;

    protected BasePresenter(AppContext context) {
        super(context);
    }

    /** Sends the action with its payload to the screen. */
    public void dispatch(Enum action, Object payload) {
        postCommandWithData(action, payload);
    }
}
