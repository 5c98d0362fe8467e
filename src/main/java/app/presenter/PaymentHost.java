package app.presenter;

import app.base.Command;
import app.commands.DriverScreenEvent;
import app.core.AppContext;
import app.dispatch8.Dispatcher;
import app.screen.factory.ActivityNavigationConsumer;
import app.screen.factory.MainScreenSupplier;
import app.ui.event.DriverHomeAction;
import app.wiring2.AppComponent;
import common.BaseEvent;
import driver.DriverSession;
import navigation.Transition;

/**
 * Presenter of the driver's main screen (the home page, binding.ScreenPresenter kind 1): the
 * driver's actions on it (DriverHomeAction) go online or offline through the session's status
 * switch, or open the screens they name; the screen's switch follows the status switch.
 */
public class PaymentHost extends LocationPermissionPresenter {
    /** The go-online toggle, the check of location services, and the order channels chosen. */
    public app.widget.SwitchState locationSwitch;
    public app.location.LocationChecker locationChecker;
    public final java.util.Set<Object> selectedChannels = new java.util.HashSet<>();
    /** The payment flow whose Google Play payments are checked. */
    public app.payment.PaymentFlow paymentFlow;
    /** The go-online toggle request still waiting for its answer; null once answered. */
    public Object pendingToggle;
    /** The restrictions on the app's background work, and what opens the main screen's screens. */
    public restrictions.RestrictionsHelper restrictionHelper;
    public app.screen.factory.ScreenFactory navigator;
    /** The driver's status switch (driver.DriverSession role 5): online or offline, as the server set it. */
    public DriverSession statusSwitch;
    /** The side menu in the screen's drawer (the component MainActivityAccessor 6 gives the screen's state). */
    public WalletPresenter sideMenu;
    /** The offers the server makes the driver, shown from this screen one at a time. */
    public app.driver.core.OfferQueue offers;

    /** The driver-state router, whose current trip page back to trip opens again. */
    public app.driver.core.DriverAppStateRouter trip;

    public PaymentHost(AppContext context) {
        super(context);
        actionFactory = new app.driver.list.ActionFactory(21);
    }

    /** The main screen over the driver-state router. */
    public static PaymentHost over(AppContext context, app.driver.core.DriverAppStateRouter trip) {
        PaymentHost home = new PaymentHost(context);
        home.trip = trip;
        return home;
    }

    @Override
    public Dispatcher createView(app.config.Config config) {
        return new app.binding.ScreenPresenter(config, 1);
    }

    @Override
    public void inject(AppComponent component) {
        navigator = component.config.screenFactory();
        permissionHelper = navigator;
        restrictionHelper = new restrictions.RestrictionsHelper(() -> (restrictions.RestrictionsState) component.services.restrictionsProvider.get());
        android.content.Context app = component.environment.context;
        locationSwitch = new app.widget.SwitchState(app);
        locationChecker = new app.location.LocationChecker(app.getSystemService(android.location.LocationManager.class));
        // No store here confirms a purchase: each Google Play payment keeps the status it has.
        paymentFlow = new app.payment.PaymentFlow(payment -> payment.status);
        statusSwitch = driverstatus.StatusRepository.statusSwitch(session(), app);
    }

    @Override
    public void onAttach() {
        super.onAttach();
        disposables.c(((Bj.b_2<?>) statusSwitch.framer).subscribe(online -> post(DriverScreenEvent.SET_DRIVER_ONLINE_STATE, online)));
        // The switch follows the driver's mode as the server sets it (610, the session's status stream).
        disposables.c(io.reactivex.rxjava3.core.Observable.wrap(session().statusSubject).subscribe(mode -> {
            statusSwitch.isClosed = mode == app.model2.DriverStatus.ONLINE || mode == app.model2.DriverStatus.BUSY || mode == app.model2.DriverStatus.BUSY_AVAILABLE_FOR_JOB;
            ((Bj.b_2<Boolean>) statusSwitch.framer).onNext(statusSwitch.isClosed);
        }));
        offers = new app.driver.core.OfferQueue(this, (driverstatus.StatusRepository) statusSwitch.socket);
        disposables.c(offers.start());
        // The wallet button shows while the driver has a balance (the wallet's latest transaction, 265).
        disposables.c(io.reactivex.rxjava3.core.Observable.wrap(session().optionalLocationSubject).startWithItem(java.util.Optional.ofNullable(session().lastLocationFix))
                .subscribe(balance -> post(DriverScreenEvent.SHOW_BALANCE, ((java.util.Optional<?>) balance).orElse(null))));
        app.model2.ProfileHolder profile = (app.model2.ProfileHolder) session().lastSessionMessage;
        sideMenu = new WalletPresenter(context, new DriverSession(profile == null ? new java.util.ArrayList<>() : profile.items, null),
                () -> bj.m_2.p(restrictionHelper.restrictions()));
        app.base.BaseController menu = (app.base.BaseController) sideMenu.createView(context.config.get());
        app.dispatch8.NodeHost.bind(menu.state(), ((app.driver.state.DriverStateHolder) controller.state()).actionButton.view);
        menu.attach(sideMenu);
        sideMenu.onAttach();
    }

    @Override
    public void onDetach() {
        if (sideMenu != null && sideMenu.controller != null) {
            app.dispatch8.NodeHost.bind(sideMenu.controller.state(), null);
            sideMenu.controller.detach();
            sideMenu.onDetach();
        }
        super.onDetach();
    }

    @Override
    public void handleEvent(BaseEvent event) {
        switch ((DriverHomeAction) event.action) {
            case EXIT:
                close();
                break;
            case SWITCH_DRIVER_STATUS:
                switchStatus((Boolean) event.payload);
                break;
            case SHOW_SCHEDULED_JOBS:
                open(new MainScreenSupplier(navigator, 14),
                        code -> navigator.router.open(com.lanviren.taxi.driver.view.DriverScheduledJobsActivity.class, (Integer) code, Transition.RIGHT_TO_LEFT));
                break;
            case SHOW_WALLET:
            case ADD_CREDIT:
                open(new MainScreenSupplier(navigator, 23), new ActivityNavigationConsumer(navigator, 3));
                break;
            case SHOW_WORKING_RADIUS:
                app.radius.WorkingRadiusOpener radius = new app.radius.WorkingRadiusOpener(navigator);
                open(radius, radius);
                break;
            case BACKGROUND_RESTRICTIONS_RESOLVE_AGREED:
                disposables.c(((io.reactivex.rxjava3.core.Completable) new app.chat.SwitchFunction(this, 11).apply(true)).subscribe(() -> { }, error -> logger.warn("Restrictions not lifted: " + error)));
                break;
            case BACK_TO_TRIP:
                trip.reopen();
                break;
            case SOS_REQUESTED:
                emergency.EmergencyOpener emergency = new emergency.EmergencyOpener(navigator);
                open(emergency, emergency);
                break;
            default:
                logger.info("Not handled on the main screen: " + event.action);
                break;
        }
    }

    /** Opens the screen; a screen that fails to open is logged, the main screen stays. */
    private void open(java.util.function.Supplier screen, java.util.function.Consumer opener) {
        disposables.c(navigator.open(this, screen, opener).subscribe(() -> { }, error -> logger.warn("The screen did not open: " + error)));
    }

    /**
     * Sets the driver online (after the restriction, location and channel checks) or offline; the
     * toggle is disabled until the server answered, and a refusal puts it back and shows the block.
     */
    public void switchStatus(boolean online) {
        selectedChannels.clear();
        app.model2.AccountSettings account = session().tariffRequest;
        if (account != null && account.channelIds != null) {
            selectedChannels.addAll(account.channelIds);
        }
        io.reactivex.rxjava3.core.Maybe<Object> change = statusSwitch.setOnline(online, new PaymentSupplier(this, 0), new PaymentSupplier(this, 1),
                new app.chat.SwitchFunction(this, 11), new PaymentSupplier(this, 2));
        pendingToggle = change;
        disposables.c(change.doOnSubscribe(new ControlStateConsumer(this, 0)::accept).doFinally(new app.chat.ClearTask(this, 23)::run)
                .subscribe(done -> { }, error -> {
                    if (error instanceof driverstatus.StatusRepository.Refused) {
                        post(DriverScreenEvent.SET_COOLDOWN_INFO, ((driverstatus.StatusRepository.Refused) error).block);
                    }
                    logger.warn("The status was not changed: " + error);
                }));
    }

    /** Records that the screen event happened. */
    public void track(Enum<?> event) {
        analytics.Analytics.track(event.name());
    }

    public void dispatch(Command command) {
        if (controller == null) {
            undelivered.add(command);
        }
        commands.onNext(command);
    }

    /**
     * Sends the screen one event with its value.
     */
    public void post(Enum<?> event, Object value) {
        postCommandWithData(event, value);
    }

    /** Whether the channel choice is valid: when at least one is required, some must be chosen. */
    public boolean checkChannels(boolean atLeastOne) {
        return !atLeastOne || !selectedChannels.isEmpty();
    }
}
