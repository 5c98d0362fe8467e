package app.dispatch8;

import app.core.AppContext;
import app.driver.core.DriverSessionPresenter;

/**
 * Base of the controllers that run a part of the app over the driver session (the sign-in and
 * onboarding flow, the code-entry screens): the context they were built with, the session that
 * owns it, a class-tagged logger and the subscriptions held while attached.
 */
public abstract class BaseController extends BaseNode {
    public final AppContext context;
    public final logs.Logger logger = logs.Logger.forClass(getClass());
    /** Subscriptions made while attached; detach disposes them. */
    public final cj.b_2 disposables = new cj.b_2();

    protected BaseController(AppContext context) {
        this.context = context;
    }

    /** The driver session that owns this controller's context. */
    public DriverSessionPresenter getSessionPresenter() {
        return (DriverSessionPresenter) context.owner;
    }

    /** Creates the services the controller needs once the session is there. */
    public void createServices() {
    }

    /** Starts the controller's work; subclasses subscribe here. */
    public void attach() {
    }

    /** Ends the controller's work: the subscriptions made while attached are disposed. */
    public void detach() {
        disposables.d();
    }
}
