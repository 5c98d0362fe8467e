package app.presenter;

import android.os.Looper;
import app.commands.OrderCommand;
import app.config.Config;
import app.core.AppContext;
import app.dispatch8.Dispatcher;
import app.model2.OrderStatus;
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

    /** The order's status and the trip as the server last sent it; arrived, the driver waits at the pickup. */
    public void show() {
        post(OrderCommand.SHOW_ORDER_STATUS, pager.getStatus());
        if (pager.trip != null) {
            post(OrderCommand.SHOW_ROUTE, pager.trip);
        }
        if (pager.getStatus() == OrderStatus.ARRIVED && waiting == null) {
            waiting = new WaitingState(this);
        }
        if (taximeter != null) {
            taximeter.updateState();
        }
    }

    /**
     * The swipe confirms the trip's next step (arrived at the pickup, the trip started, finished:
     * its summary is reviewed for payment),
     * which goes to the server as the order's status change; message opens the chat with the
     * customer. A status change that fails is shown.
     */
    @Override
    public void handleEvent(BaseEvent event) {
        if (event.action == app.ui.event.TripOrderAction.CONFIRM_SWIPE_ACTION) {
            OrderStatus status = pager.getStatus();
            if (status == OrderStatus.ARRIVED && waiting != null) {
                // Leaving the wait at the pickup starts the trip (WaitingState.dispose asks for TRANSFERRING).
                WaitingState left = waiting;
                waiting = null;
                left.cancelTimer();
                left.dispose();
                return;
            }
            change(status == OrderStatus.ARRIVED ? OrderStatus.TRANSFERRING : status == OrderStatus.TRANSFERRING ? OrderStatus.REVIEW_SUMMARY : OrderStatus.ARRIVED);
        } else if (event.action == app.ui.event.TripOrderAction.MESSAGE) {
            disposables.c(screenFactory.open(this, new navigation.OrderSwitchTask(screenFactory, pager, 1),
                    new app.screen.factory.ActivityNavigationConsumer(screenFactory, 19)).subscribe(() -> { }, error -> logger.warn("The chat did not open: " + error)));
        }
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
