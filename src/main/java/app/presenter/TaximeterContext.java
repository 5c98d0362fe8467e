package app.presenter;

import android.os.Looper;
import app.commands.OrderCommand;
import app.config.Config;
import app.core.AppContext;
import app.dispatch8.Dispatcher;
import app.core2.OrderStates;
import app.model2.OrderStatus;
import app.model2.TripUpdateMessage;
import app.ui.event.TripOrderAction;
import app.wiring2.AppComponent;
import common.BaseEvent;
import events.ActionType;
import base.StatusChange;
import core.Encryptor;
import io.reactivex.rxjava3.subjects.PublishSubject;
import java.util.Locale;
import orders.Pager;
import payments.LatLng2;
import pickup.PickupController;
import pickup.PickupTimer;

/**
 * The on-the-way screen's controller around one order: the order and its pages, the driver's and
 * the pickup location, the requests in flight and the flags of the waiting-at-pickup state. What it
 * shows goes to the screen through post. It is the presenter of the on-the-way screen that the app's
 * router builds for the active order (ControllerFactory kind 1).
 */
public class TaximeterContext extends BasePresenter implements PickupController {
    public final app.dispatch6.Clock clock;
    public final PickupTimer timer;
    public PickupTimer pickupTimer;
    public Long pendingDeadline;
    public boolean suppressed;
    public boolean deadlinePassed;
    public final Pager pager;
    public final Pager orderPager;
    public final Encryptor mainHandler;
    public final TimeSource timeSource = new TimeSource();
    public final OrderStore orderStore;
    /** Status changes asked for, in order. */
    public final PublishSubject<StatusChange> statusChanges = PublishSubject.create();

    public cj.c_2 pendingRequest;
    public cj.c_2 statusRequest;
    public cj.c_2 swipeRequest;
    public LatLng2 driverLocation;
    public LatLng2 pickupLocation;
    public boolean farStartSent;
    public boolean nearPickup;
    public boolean notesAllowed;
    public boolean notesSent;
    public boolean confirmedCall;
    public boolean blocked;
    public boolean refreshing;
    public boolean dialogShown;
    /** The route points the screen lists; null until the order's points are known. */
    public PagerState pagerState;
    /** The default navigation app's resolver, set in inject. */
    public final TaggedValue resolverHolder = new TaggedValue(0);
    public app.screen.factory.ScreenFactory screenFactory;
    /** A metered order's taximeter (its tariff counts the fare); null for a fixed price. */
    public TaximeterController taximeter;
    /** The wait at the pickup once arrived; leaving it starts the trip. */
    public WaitingState waiting;
    /** The texts and the formatters the taximeter panel shows its values with. */
    public final app.context.ActionContext localization = navigator, formatters = navigator;
    /** The phone's dialer the rider (or the linked order's rider) is called with, set in inject. */
    public app.phone2.PhoneNumberParser dialer;
    /** Whether the order's details show, and the traffic on the map. */
    public boolean detailsShown = true;
    public boolean trafficShown;
    /** The reason the driver picked to cancel the order, or its linked order. */
    public app.model2.ChannelItem cancelReason;
    /** The linked order the driver cancelled (no notice tells of its end), and the last one the trip had. */
    public String linkedCancelled;
    public String lastLinked;
    /** The linked order's notices put up on this screen. */
    public final java.util.Set<String> noticed = new java.util.HashSet<>();

    /** The taximeter counts only while the order's details carry the tariff it counts by. */
    public boolean isEnabled() {
        return pager.getDetails().tariff != null;
    }

    public TaximeterContext(AppContext context, Pager order) {
        super(context);
        this.clock = System::currentTimeMillis;
        this.mainHandler = new Encryptor(Looper.getMainLooper());
        this.timer = new PickupTimer(clock, mainHandler);
        this.pager = order;
        this.orderPager = order;
        this.orderStore = new OrderStore(order);
    }

    @Override
    public void inject(AppComponent component) {
        resolverHolder.value = component.chatProvider.get();
        screenFactory = component.config.screenFactory();
        dialer = component.services.phoneNumberParser();
    }

    /** The on-the-way screen. */
    @Override
    public Dispatcher createView(Config config) {
        return new TaximeterScreen(config);
    }

    /**
     * Shows the order and follows its changes while attached; a metered order's taximeter counts
     * meanwhile, and the status changes asked for go to the server.
     */
    @Override
    public void onAttach() {
        super.onAttach();
        if (isEnabled()) {
            taximeter = new TaximeterController(new app.dispatch4.TaximeterView(null), session(), this, mainHandler, pager);
            // Its fare shows on the screen's fare line.
            taximeter.view.statusText.attach(((TaximeterScreen.State) controller.state()).fare.view);
            // Its clock shows on the screen's time line.
            ((widgets.StatePanel) taximeter.view.root).header.view = ((TaximeterScreen.State) controller.state()).time.view;
            taximeter.start();
        }
        disposables.c(statusChanges.subscribe(change -> change(change.status)));
        show();
        streams.OrderStream orders = (streams.OrderStream) ((app.presenter.DriverComponents) session().driverState.get()).orderStream;
        disposables.c(io.reactivex.rxjava3.core.Observable.wrap(orders.state.changes).filter(order -> order == pager).subscribe(order -> show()));
        // The driver's position: come near the pickup and then far from it while waiting, the trip is asked to start.
        disposables.c(((subjects.BooleanStates) session().locationCache.source).subject.subscribe(fix -> {
            model.GeoLocation location = (model.GeoLocation) fix;
            driverLocation = new LatLng2(location.latitude, location.longitude, location.accuracy, location.time == null ? 0L : location.time, 0L);
            if (waiting != null) {
                waiting.onStart();
            }
        }));
    }

    /** The screen in front again: what it shows comes anew once it is seen (its panels show only while it is). */
    @Override
    public void onStart() {
        super.onStart();
        mainHandler.post(this::show);
    }

    @Override
    public void onDetach() {
        if (taximeter != null) {
            taximeter.disposables.dispose();
            taximeter.timer.reset();
        }
        if (waiting != null) {
            waiting.cancelTimer();
        }
        super.onDetach();
    }

    /**
     * The order's status and the trip as the server last sent it, its details and the map's traffic
     * as the driver left them; the way to the next point is offered but at the pickup. Arrived, the
     * driver waits at the pickup (the rider's notes, that the rider was told); the linked order's
     * notices come until acknowledged.
     */
    public void show() {
        OrderStatus status = pager.getStatus();
        post(OrderCommand.SHOW_ORDER_STATUS, status);
        TripUpdateMessage trip = pager.trip;
        if (trip != null) {
            post(OrderCommand.SHOW_ROUTE, trip);
            pickupLocation = new LatLng2(trip.pickupLatitude, trip.pickupLongitude, 0f, 0L, 0L);
            notesAllowed = trip.notes != null;
            showLinked(trip);
        }
        post(OrderCommand.SHOW_NAVIGATION, status != OrderStatus.ARRIVED);
        post(TripOrderAction.SWITCH_DETAILS_VIEW_MODE, detailsShown);
        post(TripOrderAction.SWITCH_TRAFFIC, trafficShown);
        if (status == OrderStatus.ARRIVED && waiting == null) {
            waiting = new WaitingState(this);
            // The wait begins where the driver is.
            waiting.onStart();
        } else if (waiting != null) {
            waiting.finish();
        } else {
            post(OrderCommand.SHOW_NOTES, false);
            post(OrderCommand.SHOW_CUSTOMER_NOTIFIED, true);
        }
        if (taximeter != null) {
            taximeter.updateState();
        }
    }

    /**
     * The linked order: a new one's rider rides along (the driver acknowledges it); one that ends
     * without the driver cancelling it is told, cancelled (with its status) or taken off the trip.
     */
    private void showLinked(TripUpdateMessage trip) {
        String id = trip.linkedId == null ? null : trip.linkedId.value;
        if (id != null && trip.linkedStatus == null) {
            notice("passenger " + id, TripOrderAction.ACKNOWLEDGE_LINKED_CUSTOMER_PASSENGER, trip.linkedRider);
        } else if (id != null && !id.equals(linkedCancelled)) {
            notice("ended " + id, OrderCommand.NOTIFY_ORDER_CANCELLED, new app.util.ValuePair(trip.linkedStatus, null));
        } else if (id == null && lastLinked != null && !lastLinked.equals(linkedCancelled)) {
            notice("ended " + lastLinked, OrderCommand.NOTIFY_ORDER_DISPOSED, null);
        }
        lastLinked = id != null ? id : lastLinked;
    }

    /** Puts a notice up once on the screen, and again on the screen opened anew, until it is acknowledged. */
    private void notice(String key, Enum<?> command, Object value) {
        if (!pager.acknowledged.contains(key) && noticed.add(key)) {
            post(command, value);
        }
    }

    /**
     * The trip's actions. The swipe confirms the trip's next step (arrived at the pickup, the trip
     * started, finished: its summary is reviewed for payment), which goes to the server as the
     * order's status change; a leg that ends sooner than the order's short time is asked about
     * first. Message opens the chat with the customer; call asks first, then dials the rider; the
     * way goes to the driver's navigation app; a cancellation offers the back-end's reasons, then
     * is confirmed (with its fee where one applies); the details and the traffic switch; exit leaves
     * the trip's screen; the partner's page opens; the linked order's actions are the same for it.
     */
    @Override
    public void handleEvent(BaseEvent event) {
        TripUpdateMessage trip = pager.trip;
        Object payload = event.payload;
        switch ((TripOrderAction) event.action) {
            case CONFIRM_SWIPE_ACTION:
                OrderStatus status = pager.getStatus();
                if (status != OrderStatus.ARRIVED && trip != null && clock.now() - pager.timestampOf(status) < trip.shortTripMillis) {
                    post(status == OrderStatus.TRANSFERRING ? TripOrderAction.CONFIRM_SHORT_TRANSFER : TripOrderAction.CONFIRM_SHORT_TRIP, null);
                } else {
                    swipe();
                }
                break;
            case CONFIRM_SHORT_TRIP:
            case CONFIRM_SHORT_TRANSFER:
                if (Boolean.TRUE.equals(payload)) {
                    swipe();
                }
                break;
            case START_TRIP:
                if (waiting != null) {
                    swipe();
                }
                break;
            case MESSAGE:
                disposables.c(screenFactory.open(this, new navigation.OrderSwitchTask(screenFactory, pager, 1),
                        new app.screen.factory.ActivityNavigationConsumer(screenFactory, 19)).subscribe(() -> { }, error -> logger.warn("The chat did not open: " + error)));
                break;
            case CALL:
                if (waiting != null) {
                    waiting.requestConfirm();
                } else {
                    sendAction(ActionType.REQUEST_CONFIRM_CALL);
                }
                break;
            case MAKE_CALL:
                confirmedCall = true;
                dial(trip.riderPhone);
                break;
            case CALL_LINKED:
                post(TripOrderAction.CALL_LINKED, null);
                break;
            case MAKE_LINKED_CALL:
                dial(trip.linkedPhone);
                break;
            case CALL_EMERGENCY:
                dial(session().accountSettings == null ? null : session().accountSettings.emergencyPhone);
                break;
            case MESSAGE_LINKED:
                android.content.Intent sms = new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.fromParts("sms", trip.linkedPhone, null));
                launching.ActivityStarter.start(support.AppContextHolder.context, sms, com.lanviren.taxi.driver.R.string.send_message_with);
                break;
            case NAVIGATE:
                navigate();
                break;
            case CANCEL_ORDER:
            case CANCEL_LINKED_ORDER:
                post(event.action, trip.cancelReasons);
                break;
            case CANCEL_ORDER_WITH_REASON:
            case CANCEL_LINKED_ORDER_WITH_REASON:
                cancelReason = (app.model2.ChannelItem) payload;
                Long fee = event.action == TripOrderAction.CANCEL_ORDER_WITH_REASON ? trip.cancelFee : trip.linkedCancelFee;
                post(event.action, fee == null ? null : new payments.Money(fee, trip.currency));
                break;
            case CONFIRM_CANCEL_ORDER:
            case CONFIRM_CANCELLATION_WITH_FEE:
                cancel(trip.orderId, event.action == TripOrderAction.CONFIRM_CANCELLATION_WITH_FEE ? trip.cancelFee : null);
                break;
            case CONFIRM_CANCEL_LINKED_ORDER:
            case CONFIRM_LINKED_CANCELLATION_WITH_FEE:
                linkedCancelled = trip.linkedId.value;
                cancel(trip.linkedId, event.action == TripOrderAction.CONFIRM_LINKED_CANCELLATION_WITH_FEE ? trip.linkedCancelFee : null);
                break;
            case ACKNOWLEDGE_LINKED_CUSTOMER_PASSENGER:
                pager.acknowledged.add("passenger " + lastLinked);
                break;
            case ACKNOWLEDGE_LINKED_ORDER_CANCELED:
            case ACKNOWLEDGE_LINKED_ORDER_DISPOSED:
                pager.acknowledged.add("ended " + lastLinked);
                break;
            case SWITCH_DETAILS_VIEW_MODE:
                detailsShown = !detailsShown;
                post(TripOrderAction.SWITCH_DETAILS_VIEW_MODE, detailsShown);
                break;
            case SWITCH_TRAFFIC:
                trafficShown = !trafficShown;
                post(TripOrderAction.SWITCH_TRAFFIC, trafficShown);
                break;
            case OPEN_INTEGRATION:
            case OPEN_LINKED_INTEGRATION:
                String page = event.action == TripOrderAction.OPEN_INTEGRATION ? trip.page : trip.linkedPage;
                app.util.ActivityStarterKt.startActivityWithErrorHandling(support.AppContextHolder.context, new android.content.Intent(android.content.Intent.ACTION_VIEW,
                        android.net.Uri.parse(page)).addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK), com.lanviren.taxi.driver.R.string.no_browser_app);
                break;
            case EXIT:
                close();
                break;
        }
    }

    /** The trip's next step: leaving the wait at the pickup starts the trip (WaitingState.dispose asks for TRANSFERRING), else the status the trip takes next. */
    private void swipe() {
        OrderStatus status = pager.getStatus();
        if (status == OrderStatus.ARRIVED && waiting != null) {
            WaitingState left = waiting;
            waiting = null;
            left.cancelTimer();
            left.dispose();
            return;
        }
        change(status == OrderStatus.ARRIVED ? OrderStatus.TRANSFERRING : status == OrderStatus.TRANSFERRING ? OrderStatus.REVIEW_SUMMARY : OrderStatus.ARRIVED);
    }

    /** Opens the phone's dialer with the number. */
    private void dial(String phone) {
        if (phone != null) {
            dialer.invoke(phone);
        }
    }

    /** The way to the next point (the pickup, then the drop-off) in the driver's navigation app, chosen first when none is. */
    private void navigate() {
        payments.RoutePoint point = pager.getNextPoint();
        if (point != null) {
            streams.Flow chosen = flows.ObservableValue.defer(new sources.Deferred(new app.tasks.DeferredTaskSource(this, 3), 0));
            disposables.c(flows.ObservableValue.wrap(new ops.ScheduledAction(8, chosen, new ToggleFlow(this, point.location, 0)))
                    .subscribe(() -> { }, error -> logger.warn("The navigation app did not open: " + error)));
        }
    }

    /**
     * Cancels the order (or its linked order) for the reason picked, with the fee agreed to; the
     * answer is the trip as it then stands, and a cancellation the back-end refused is shown.
     */
    private void cancel(payments.ChatId orderId, Long fee) {
        app.model2.OrderStatusRequest request = new app.model2.OrderStatusRequest(orderId, statuses.OrderStatusMapper.toStatus(cancelReason));
        request.fee = fee;
        disposables.c(session().scheduleRequest(request).subscribe(answer -> {
            TripUpdateMessage now = pager.trip;
            boolean cancelled = orderId.equals(now.orderId) ? OrderStates.CANCELLED_STATES.contains(now.status) : now.linkedStatus != null;
            if (!cancelled) {
                post(OrderCommand.NOTIFY_CANCELLATION_ERROR, null);
            }
        }, error -> post(OrderCommand.NOTIFY_CANCELLATION_ERROR, null)));
    }

    /** Sends the order's status change to the server; a change that fails is shown. */
    private void change(OrderStatus next) {
        payments.ChatId orderId = (payments.ChatId) pager.getDetails().id;
        io.reactivex.rxjava3.disposables.Disposable change = session().changeOrderStatus(orderId, new app.nodes.StatusTarget(next, new app.model2.OrderStatusRequest(orderId, next)),
                app.ui.screen.OrderAction.NOTIFY_ORDER_STATUS_UPDATE_FAILED).subscribe(done -> { }, error -> {
                    logger.warn("The order's status was not changed: " + error);
                    post(app.ui.screen.OrderAction.NOTIFY_ORDER_STATUS_UPDATE_FAILED, null);
                });
        disposables.c(change);
    }

    @Override
    public void postAction(ActionType action, Object payload) {
        postCommandWithData(action, payload);
    }

    /** Shows whether the order can be swiped on (not blocked, refreshing or behind a dialog) and the pickup deadline. */
    @Override
    public void refreshState() {
        post(OrderCommand.SET_SWIPE_STATUS, !blocked && !refreshing && !dialogShown);
        post(OrderCommand.SET_PICKUP_TIME, pendingDeadline);
    }

    @Override
    public app.dispatch6.Clock getClock() {
        return clock;
    }

    @Override
    public PickupTimer getTimer() {
        return timer;
    }

    @Override
    public PickupTimer getPickupTimer() {
        return pickupTimer;
    }

    @Override
    public void setPickupTimer(PickupTimer pickupTimer) {
        this.pickupTimer = pickupTimer;
    }

    @Override
    public Long getPendingDeadline() {
        return pendingDeadline;
    }

    @Override
    public void setPendingDeadline(Long pendingDeadline) {
        this.pendingDeadline = pendingDeadline;
    }

    @Override
    public boolean getSuppressed() {
        return suppressed;
    }

    @Override
    public void setSuppressed(boolean suppressed) {
        this.suppressed = suppressed;
    }

    @Override
    public boolean getDeadlinePassed() {
        return deadlinePassed;
    }

    @Override
    public void setDeadlinePassed(boolean passed) {
        this.deadlinePassed = passed;
    }

    /** Sends the screen a command with its value. */
    public void post(Enum<?> command, Object value) {
        postCommandWithData(command, value);
    }

    public final void emit(Enum<?> command) {
        post(command, null);
    }

    public final void setState(Enum<?> command, boolean value) {
        post(command, value);
    }

    public final void dispatch(StatusChange change) {
        statusChanges.onNext(change);
    }

    /** Drops the pending deadline. */
    public final void clearPending() {
        pendingDeadline = null;
        refreshState();
    }

    public final void setBlocked(boolean blocked) {
        this.blocked = blocked;
        refreshState();
    }

    public final void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        refreshState();
    }

    public final void dismissDialog() {
        dialogShown = false;
        refreshState();
    }

    public final void setPageIndex(int index) {
        pager.index = index;
        refreshState();
    }

    /** Formats the countdown's milliseconds as minutes and seconds (hours first when there are any). */
    public static final class TimeSource {
        public DurationFormatter timeFormatter() {
            return new DurationFormatter();
        }
    }

    public static final class DurationFormatter {
        public String format(long millis) {
            long seconds = Math.max(0L, millis) / 1000L;
            long hours = seconds / 3600L;
            long minutes = seconds % 3600L / 60L;
            long rest = seconds % 60L;
            return hours > 0
                    ? String.format(Locale.US, "%d:%02d:%02d", hours, minutes, rest)
                    : String.format(Locale.US, "%d:%02d", minutes, rest);
        }
    }

    /** The order on screen, read as its current status. */
    public static final class OrderStore {
        public final Pager order;

        public OrderStore(Pager order) {
            this.order = order;
        }

        public OrderStatus currentOrder() {
            return order.getStatus();
        }
    }
}
