package app.screen;

import app.actions.ActionScreenAction;
import app.banners.Banner;
import app.config.Config;
import app.core.AppContext;
import app.driver.lookup.ScreenPresenter;
import app.events.NavigationAction;
import app.mapping.FunctionFactory;
import app.presenter.BasePresenter;
import app.wiring2.AppComponent;
import common.BaseEvent;
import inbox.Notification;

/**
 * The presenter of a notification's details (the lookup screen's banner kind): it shows the
 * notification's text as the banner's title, through the navigation actions
 * (app.events.NavigationAction); its exit closes it.
 */
public final class NotificationDetailsPresenter extends BasePresenter {
    /** The lookup screen's kind that shows a banner. */
    static final int BANNER_SCREEN = 12;

    public final Notification notification;

    public NotificationDetailsPresenter(AppContext context, Notification notification) {
        super(context);
        this.notification = notification;
        resultHandler = new FunctionFactory(14);
        setViewState(NavigationAction.SHOW_NOTIFICATION, new Banner(notification.text, null, null, null));
    }

    @Override
    public final void inject(AppComponent component) {
    }

    @Override
    public final ScreenPresenter createView(Config config) {
        return new ScreenPresenter(config, BANNER_SCREEN);
    }

    @Override
    public final void handleEvent(BaseEvent event) {
        if (event.action == ActionScreenAction.EXIT) {
            close();
        }
    }
}
