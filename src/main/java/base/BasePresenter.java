package base;

import app.base.BaseController;
import app.config.Config;
import app.core.AppContext;
import app.dispatch8.Dispatcher;
import app.navigation.NavigationTag;

/**
 * A presenter the navigation knows by its screen's number, whose screen is the controller
 * component builds from the screen's config.
 */
public abstract class BasePresenter extends app.dispatch3.BasePresenter {
    /** The number the navigation knows this presenter's screen by. */
    public NavigationTag screenId;

    protected BasePresenter(AppContext context) {
        super(context);
    }

    /** Sends the screen the command, with no value. */
    public void notify(Enum command) {
        postCommand(command);
    }

    /** Builds the controller that shows this presenter's screen. */
    public abstract BaseController component(Config config);

    @Override
    public final Dispatcher createView(Config config) {
        return component(config);
    }
}
