package app.presenter;

import app.commands.MenuEvent;
import app.core.AppContext;
import app.driver.core.DriverSessionPresenter;
import app.ui.event.MenuAction;
import commonutil.KeyValueEntry;
import driver.DriverSession;
import io.reactivex.rxjava3.core.Observable;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Optional;

/**
 * The driver's side menu, shown in the main screen's drawer (and the wallet screen's menu items):
 * its rows, the profile with the payouts the driver asked for, the payouts' readiness
 * (profileStore) and the restrictions to lift; resultSubject tells when the payout state changed.
 * The rows follow the session (ForwardingHandler builds them, ItemConsumer 0 makes each); a tapped
 * row opens its screen.
 */
public class WalletPresenter extends SideMenuPresenter {
    /** What the screen shows. */
    public static final class State {
        /** The driver's profile as last received (a ProfileHolder). */
        public Object profile;
        public List menuItems;
    }

    /** The restrictions on background work, loaded when asked. */
    public interface RestrictionsStore {
        bj.m_2 load();
    }

    private final State state = new State();
    public final DriverSession profileStore;
    public final RestrictionsStore restrictionsStore;
    public final Bj.h_2<Object> resultSubject = new Bj.h_2<>();
    /** What opens the screens the rows name. */
    public app.screen.factory.ScreenFactory navigator;

    public WalletPresenter(AppContext context, DriverSession profileStore, RestrictionsStore restrictionsStore) {
        super(context);
        this.profileStore = profileStore;
        this.restrictionsStore = restrictionsStore;
        actionFactory = (event, data) -> event == MenuEvent.OPEN_URL ? new app.commands.OpenUrlCommand((Enum) event, data) : new app.commands.MenuCommand((Enum) event, data);
    }

    public State getState() {
        return state;
    }

    /** Keeps the menu items and sends them to the screen. */
    public void setState(MenuEvent event, List items) {
        state.menuItems = items;
        postCommandWithData(event, items);
    }

    @Override
    public app.dispatch8.Dispatcher createView(app.config.Config config) {
        resourceProvider = config.resourceProvider;
        actionContext = config.actionContext;
        return new app.menu.SideMenuController(config);
    }

    /**
     * The rows follow the session: whether the app may notify, the ladder status (the level
     * programme's), whether feedback is on (a feedback message came), the update address
     * (the client config's), the credit feature (the profile's flags), the balance (the wallet's latest
     * transaction, 265), and each profile
     * refresh (the profile row reads the session's licence).
     */
    @Override
    public void onAttach() {
        DriverSessionPresenter session = (DriverSessionPresenter) context.owner;
        profile = session;
        preferences = new MenuPreferences(new MenuPreferences.Repository(new MenuPreferences.Storage(context.app.preferences)));
        navigator = session.vehicleStream.config.screenFactory();
        boolean notifications = support.AppContextHolder.context.getSystemService(android.app.NotificationManager.class).areNotificationsEnabled();
        Observable<Object> profiles = Observable.wrap(session.profileUpdatedSubject).startWithItem(session);
        // The ladder status: the place of the current level in the latest level programme the session's data store keeps, and until when it holds.
        Observable<Object> ladder = Observable.wrap(((app.owner.Owner) context.app).store.hub.updates).ofType(app.subscriptions.Subscriptions.class)
                .map(levels -> (Object) Optional.of(new offers.LadderStatus(levels.currentIndex(), levels.validUntil))).startWithItem(Optional.empty());
        List<Observable<Object>> sources = Arrays.asList(Observable.just(notifications), ladder,
                Observable.wrap(session.feedbackSubject).map(message -> (Object) true).startWithItem(false), Observable.just(Optional.ofNullable(session.chatPresenter.config == null ? null : session.chatPresenter.config.updateUrl)),
                profiles.map(changed -> Optional.of(new app.model2.FeatureToggle(session.lastSessionMessage instanceof app.model2.ProfileHolder
                        && ((app.model2.ProfileHolder) session.lastSessionMessage).flags != null
                        && ((app.model2.ProfileHolder) session.lastSessionMessage).flags.contains(app.model2.FeatureFlag.DRIVER_CREDIT)))),
                Observable.wrap(session.optionalLocationSubject).startWithItem(Optional.ofNullable(session.lastLocationFix)), profiles);
        ActionRouter router = new ActionRouter(this, 1);
        disposables.c(Observable.combineLatest(sources, values -> values)
                .map(values -> (LinkedList<?>) new app.dispatch6.ForwardingHandler(router, 1).apply(values))
                .subscribe(entries -> {
                    LinkedList rows = new LinkedList();
                    LinkedList updates = new LinkedList();
                    entries.forEach(new app.menu.ItemConsumer(this, rows, updates, 0));
                    router.accept(Arrays.asList(rows, updates));
                }));
    }

    /** A tapped row opens the screen of its section (an update opens its address). */
    @Override
    public void handleEvent(common.BaseEvent event) {
        if (event.action != MenuAction.SELECT_MENU_ITEM) {
            return;
        }
        app.screen.factory.ScreenFactory screens = navigator;
        switch ((SideMenuItem) event.payload) {
            case PROFILE:
                open(new app.screen.factory.MainScreenSupplier(screens, 15), new app.screen.factory.ActivityNavigationConsumer(screens, 14));
                break;
            case NOTIFICATIONS:
                open(() -> new app.dispatch3.MenuPresenter(context), code -> screens.router.open(com.lanviren.taxi.android.presentation.view.NotificationsActivity.class, (Integer) code, navigation.Transition.RIGHT_TO_LEFT));
                break;
            case LADDER:
                open(new app.screen.factory.MainScreenSupplier(screens, 19), code -> screens.router.open(com.lanviren.taxi.driver.view.DriverLadderActivity.class, (Integer) code, navigation.Transition.TO_BOTTOM));
                break;
            case CREDIT:
                creditState.viewed = true;
                open(new app.screen.factory.MainScreenSupplier(screens, 23), new app.screen.factory.ActivityNavigationConsumer(screens, 3));
                break;
            case RECENT_JOBS:
                open(new app.screen.factory.MainScreenSupplier(screens, 11), code -> screens.router.open(com.lanviren.taxi.driver.view.DriverRecentJobsActivity.class, (Integer) code, navigation.Transition.LEFT_TO_RIGHT));
                break;
            case SETTINGS:
                open(new app.screen.factory.MainScreenSupplier(screens, 12), new app.screen.factory.ActivityNavigationConsumer(screens, 14));
                break;
            case FEEDBACK:
                open(new feedback.FeedbackOpener(screens, null), new feedback.FeedbackOpener(screens, null));
                break;
            default:
                postCommandWithData(MenuEvent.OPEN_URL, updateUrl);
                break;
        }
    }

    /** Opens the screen; a screen that fails to open is logged, the menu stays. */
    private void open(java.util.function.Supplier screen, java.util.function.Consumer opener) {
        disposables.c(navigator.open(this, screen, opener).subscribe(() -> { }, error -> logger.warn("The screen did not open: " + error)));
    }
}
