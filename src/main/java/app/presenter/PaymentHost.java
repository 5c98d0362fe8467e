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

    /** The app's context (the phone's settings and calendar open from it), and the calendar's launcher. */
    public android.content.Context appContext;
    public app2.ValueHolder calendarLauncher;
    /** The preorder last booked for the driver (its title, time, places and start), which the calendar is given. */
    public app.core2.ResourceHub bookedPreorder;
    /** The priority notices the driver opened from this screen (by their inbox ids): they show here no more. */
    public final java.util.Set<Long> readMessages = new java.util.HashSet<>();
    /** Whether the wallet's balance was last below zero (the driver is offered to add credit once it drops there). */
    public boolean withoutCredit;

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
        appContext = app;
        calendarLauncher = new app2.ValueHolder((app.ContextHolder) component.services.appContextProvider.get(), 6);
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
                .subscribe(balance -> {
                    post(DriverScreenEvent.SHOW_BALANCE, ((java.util.Optional<?>) balance).orElse(null));
                    // A balance dropped below zero: the driver is offered to add credit.
                    payments.LocationRequest left = (payments.LocationRequest) ((java.util.Optional<?>) balance).orElse(null);
                    boolean without = left != null && left.amount != null && left.amount < 0;
                    if (without && !withoutCredit) {
                        post(DriverScreenEvent.SHOW_ADD_CREDIT, null);
                    }
                    withoutCredit = without;
                }));
        showSessionState();
        app.model2.ProfileHolder profile = (app.model2.ProfileHolder) session().lastSessionMessage;
        sideMenu = new WalletPresenter(context, new DriverSession(profile == null ? new java.util.ArrayList<>() : profile.items, null),
                () -> bj.m_2.p(restrictionHelper.restrictions()));
        app.base.BaseController menu = (app.base.BaseController) sideMenu.createView(context.config.get());
        app.dispatch8.NodeHost.bind(menu.state(), ((app.driver.state.DriverStateHolder) controller.state()).actionButton.view);
        menu.attach(sideMenu);
        sideMenu.onAttach();
    }

    /**
     * What the screen shows from the session's state and the back-end's messages: the map's controls
     * the profile turns on (enabled while the session is ready), the priority notices not read yet, the
     * rider's cancellation and the preorder booked (963), the block set or lifted while online (9402),
     * the push prompt while the phone keeps the app's notifications off, and the location policy of a
     * driver whose phone granted the location before it was accepted.
     */
    private void showSessionState() {
        app.model2.ProfileHolder profile = (app.model2.ProfileHolder) session().lastSessionMessage;
        java.util.List<?> flags = profile == null || profile.flags == null ? java.util.Collections.emptyList() : profile.flags;
        boolean heatmap = flags.contains(app.model2.FeatureFlag.HEATMAP);
        boolean drivers = flags.contains(app.model2.FeatureFlag.DRIVERS_ON_MAP);
        // No block known yet: the block panel is hidden until one is told.
        post(DriverScreenEvent.SET_COOLDOWN_INFO, null);
        post(DriverScreenEvent.SHOW_HEATMAP_CONTROL, heatmap);
        post(DriverScreenEvent.SHOW_DRIVERS_CONTROL, drivers);
        disposables.c(io.reactivex.rxjava3.core.Observable.wrap(session().readySubject).subscribe(ready -> {
            post(DriverScreenEvent.ENABLE_HEATMAP_CONTROL, heatmap && (Boolean) ready);
            post(DriverScreenEvent.ENABLE_DRIVERS_CONTROL, drivers && (Boolean) ready);
        }));
        disposables.c(session().inbox.changes.subscribe(notices -> showPriorityMessages()));
        disposables.c(io.reactivex.rxjava3.core.Observable.wrap(session().tripUpdateSubject).subscribe(update -> tripChanged((app.model2.TripUpdateMessage) update)));
        // The screen's handler of the block (in place of an earlier main screen's): a block with no end is the block lifted, the panel goes.
        session().getAccountStream().handlers.put(app.payments.CancellationInfo.ID, (java.util.function.Function<Object, Object>) block -> {
            post(DriverScreenEvent.SET_COOLDOWN_INFO, ((app.payments.CancellationInfo) block).until == null ? null : block);
            return true;
        });
        if (!appContext.getSystemService(android.app.NotificationManager.class).areNotificationsEnabled()) {
            post(DriverScreenEvent.REQUEST_PUSH_NOTIFICATIONS, true);
        }
        if (appContext.checkSelfPermission(android.Manifest.permission.ACCESS_FINE_LOCATION) == android.content.pm.PackageManager.PERMISSION_GRANTED
                && !Boolean.parseBoolean(owner.preferences.getString("locationPolicyAccepted"))) {
            post(DriverScreenEvent.SHOW_LOCATION_POLICY_DIALOG, owner.links.policyLink.get());
        }
    }

    /** The priority notices of the inbox the driver has not opened here yet. */
    private void showPriorityMessages() {
        java.util.List<action.DriverAction> messages = new java.util.ArrayList<>();
        for (inbox.Notification notice : session().inbox.notifications) {
            if (notice.priority && !readMessages.contains(notice.id)) {
                messages.add(new action.DriverAction(notice.text, new payments.ChatId(String.valueOf(notice.id))));
            }
        }
        post(DriverScreenEvent.SHOW_PRIORITY_MESSAGES, messages);
    }

    /**
     * One of the driver's trips changed (963): the rider's cancellation is told (a dispatcher's or the
     * system's as the order disposed), a preorder booked for later is told and kept for the calendar.
     */
    private void tripChanged(app.model2.TripUpdateMessage update) {
        if (app.core2.OrderStates.PASSENGER_CANCELLED_STATES.contains(update.status)) {
            app.commands.PayloadEvent22 cancelled = new app.commands.PayloadEvent22(DriverScreenEvent.SHOW_ORDER_CANCELLED, null);
            cancelled.visitType = update.scheduledAt == null ? app.model2.VisitType.NOW : app.model2.VisitType.FIXED;
            post(DriverScreenEvent.SHOW_ORDER_CANCELLED, cancelled);
        } else if (app.core2.OrderStates.CANCELLED_STATES.contains(update.status) && update.status != app.model2.OrderStatus.CANCELLED_BY_DRIVER
                && update.status != app.model2.OrderStatus.CANCELLED_NO_PASSENGER) {
            post(DriverScreenEvent.SHOW_ORDER_DISPOSED, app.model2.ScheduleKind.PHONE);
        } else if (update.status == app.model2.OrderStatus.ASSIGNED && streams.TripOrders.bookedForLater(update)
                && (bookedPreorder == null || !update.scheduledAt.equals(bookedPreorder.holder))) {
            bookedPreorder = new app.core2.ResourceHub(update.pickup, null, update.pickup + " \u2192 " + update.dropoff, update.scheduledAt);
            post(DriverScreenEvent.SHOW_FUTURE_ORDER_CREATED, null);
        }
        showTripControls();
    }

    @Override
    public void onStart() {
        super.onStart();
        showTripControls();
    }

    /** Back to trip while a trip is current and its page is not in front; SOS while the driver is on the way or on the trip. */
    private void showTripControls() {
        post(DriverScreenEvent.SET_BACK_TO_TRIP_VISIBLE, trip.canReopen());
        post(DriverScreenEvent.SET_SOS_VISIBLE, trip.state.mode == driver.DriverAppState.Mode.ON_THE_WAY);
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
            case SWITCH_TRAFFIC_STATE:
                post(DriverScreenEvent.SET_TRAFFIC_STATE, event.payload);
                break;
            case REQUEST_HEATMAP_UPDATES:
                post(DriverScreenEvent.SET_HEATMAP_CONTROL_VALUE, event.payload);
                break;
            case REQUEST_DRIVERS_UPDATES:
                new ControlStateConsumer(this, 1).accept(event.payload);
                break;
            case SHOW_MESSAGE_DETAILS:
                long id = Long.parseLong(((action.DriverAction) event.payload).chatId.value);
                readMessages.add(id);
                showPriorityMessages();
                session().inbox.notifications.stream().filter(notice -> notice.id == id).findFirst()
                        .ifPresent(notice -> open(() -> new app.screen.NotificationDetailsPresenter(context, notice), new app.nav.NavigationConsumer(new app.screen.NotificationsOpener(context).screens, 15)));
                break;
            case CANCEL_RUNNING_ORDER:
                trip.cancel();
                showTripControls();
                break;
            case ADD_ORDER_TO_CALENDAR:
                calendarLauncher.launch(bookedPreorder);
                break;
            case ENABLE_PUSH_NOTIFICATIONS:
                appContext.startActivity(new android.content.Intent(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                        .putExtra(android.provider.Settings.EXTRA_APP_PACKAGE, appContext.getPackageName()).addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
            case LOCATION_POLICY_ACCEPTED:
                // Kept as the location screen keeps it (MainScreenPresenter): the policy is not shown again.
                owner.preferences.editor.putString("locationPolicyAccepted", "true");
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
