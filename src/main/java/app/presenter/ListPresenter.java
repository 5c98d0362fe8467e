package app.presenter;

import app.screen.factory.ScreenFactory;

/**
 * A presenter that has the driver pick from a list: navigator opens the list's screen. It is a
 * node of the session's flow over the navigator's context.
 */
public class ListPresenter extends app.dispatch8.BaseController {
    public final ScreenFactory navigator;

    public ListPresenter(ScreenFactory navigator) {
        super(navigator.appContext);
        this.navigator = navigator;
    }
}
