package app.screen;

import app.actions.NotificationScreenAction;
import app.config.Config;
import app.core.AppContext;
import app.driver.lookup.ScreenPresenter;
import app.presenter.BasePresenter;
import app.wiring2.AppComponent;
import common.BaseEvent;

/**
 * The presenter of the notifications screen (the lookup screen's notification kind): it sends the
 * screen the notifications actions (app.events.NotificationsAction) through setViewState; its exit
 * closes it.
 */
public class NotificationsPresenter extends BasePresenter {
    /** The lookup screen's kind that shows the notification list (its default branch). */
    static final int NOTIFICATIONS_SCREEN = 13;

    public NotificationsPresenter(AppContext context) {
        super(context);
    }

    @Override
    public final void inject(AppComponent component) {
    }

    @Override
    public final ScreenPresenter createView(Config config) {
        return new ScreenPresenter(config, NOTIFICATIONS_SCREEN);
    }

    @Override
    public final void handleEvent(BaseEvent event) {
        if (event.action == NotificationScreenAction.EXIT) {
            close();
        }
    }
}
