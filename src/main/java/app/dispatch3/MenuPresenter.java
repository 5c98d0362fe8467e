package app.dispatch3;

import app.core.AppContext;

/**
 * The notifications screen's presenter under the name the view supplier builds it by: its
 * commands go out as NotificationsEvents (FunctionFactory kind 15).
 */
public final class MenuPresenter extends app.screen.NotificationsPresenter {
    public MenuPresenter(AppContext context) {
        super(context);
    }
}
