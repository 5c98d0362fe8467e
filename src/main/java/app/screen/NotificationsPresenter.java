package app.screen;

import app.actions.NotificationScreenAction;
import app.chat.ClearTask;
import app.config.Config;
import app.core.AppContext;
import app.dispatch8.NodeHost;
import app.driver.lookup.ScreenPresenter;
import app.events.NotificationsAction;
import app.nav.NavigationConsumer;
import app.presenter.BasePresenter;
import app.wiring2.AppComponent;
import common.BaseEvent;
import inbox.Notification;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The presenter of the notifications screen (the lookup screen's notification kind): it shows the
 * notices in the driver's inbox (DriverSessionPresenter.inbox), the newest first, each time they
 * change, through the notifications actions (app.events.NotificationsAction as NotificationsEvents,
 * FunctionFactory 15, sent once attached);
 * a notification tapped opens its details, one deleted leaves the inbox, the list's end asks the
 * server for older ones (which come into the inbox), and its exit closes it.
 */
public class NotificationsPresenter extends BasePresenter {
    /** The lookup screen's kind that shows the notification list (its default branch). */
    static final int NOTIFICATIONS_SCREEN = 13;

    public NotificationsPresenter(AppContext context) {
        super(context);
        resultHandler = new app.mapping.FunctionFactory(15);
    }

    @Override
    public final void inject(AppComponent component) {
    }

    @Override
    public final ScreenPresenter createView(Config config) {
        return new ScreenPresenter(config, NOTIFICATIONS_SCREEN);
    }

    @Override
    public void onAttach() {
        super.onAttach();
        setViewState(NotificationsAction.SHOW_PROGRESS, true);
        disposables.c(session().inbox.changes.subscribe(notifications -> {
            setViewState(NotificationsAction.SHOW_NOTIFICATIONS, newestFirst(notifications));
            new ClearTask(this, 8).run();
        }));
    }

    /** The notifications, the newest first (of those that came at once, the last one first). */
    public static List<Notification> newestFirst(List<Notification> notifications) {
        List<Notification> sorted = new ArrayList<>(notifications);
        sorted.sort(Comparator.comparingLong((Notification notification) -> notification.time)
                .thenComparingLong(notification -> notification.id).reversed());
        return sorted;
    }

    @Override
    public final void handleEvent(BaseEvent event) {
        switch ((NotificationScreenAction) event.action) {
            case EXIT:
                close();
                break;
            case SELECT_NOTIFICATION:
                open((Notification) event.payload);
                break;
            case DELETE_NOTIFICATION:
                session().inbox.delete((Long) event.payload);
                break;
            default:
                loadMore();
                break;
        }
    }

    /** Whether older notices are being asked for. */
    public boolean loading;

    /** LOAD_MORE (the list's end shown): the server is asked for the notices older than those it sent, one page at a time. */
    public void loadMore() {
        if (loading) {
            return;
        }
        loading = true;
        disposables.c(session().query(new inbox.NoticesRequest(session().inbox.received())).subscribe(page -> loading = false, error -> {
            loading = false;
            logger.error("The older notices did not come", error);
        }));
    }

    /** Opens the notification's details over the list (NavigationConsumer 15, over the app's screens). */
    public void open(Notification notification) {
        disposables.c(NodeHost.app().open(() -> new NotificationDetailsPresenter(context, notification), new NavigationConsumer(new NotificationsOpener(context).screens, 15))
                .subscribe(details -> { }, error -> logger.error("The notification's details did not open", error)));
    }
}
