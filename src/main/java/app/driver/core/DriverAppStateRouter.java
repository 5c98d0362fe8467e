package app.driver.core;

import app.core.AppContext;
import app.core2.OrderStates;
import app.dispatch3.CallbackDispatcher2;
import app.dispatch8.BaseNode;
import app.dispatch8.NodeHost;
import app.errors.ErrorReporter;
import app.model2.OrderStatus;
import driver.DriverAppState;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import orders.Pager;
import payment.ControllerFactory;
import streams.OrderStream;

/**
 * The driver-state router: keeps the app's DriverAppState (the mode and the active order) as the
 * driver's orders change, and for each new mode opens its page over the main one through the page
 * opener (CallbackDispatcher2 14): on the way, payment, payment status (the rating), with the
 * presenter ControllerFactory 1 builds for it. The page of the mode left closes; once the payment
 * status page closes, the app is idle on the main page.
 */
public final class DriverAppStateRouter {
    public final DriverAppState state;
    public final Controller pages;
    public final NodeHost host;
    /** The page open for the current mode; null while idle. */
    public BaseNode page;

    public DriverAppStateRouter(AppContext context, Controller pages, NodeHost host) {
        this.state = new DriverAppState(context, ErrorReporter.INSTANCE);
        this.pages = pages;
        this.host = host;
    }

    public Disposable start(OrderStream orders) {
        return Observable.wrap(orders.state.changes).subscribe(order -> route((Pager) order));
    }

    /** The mode an order's status puts the app in. */
    public static DriverAppState.Mode modeOf(OrderStatus status) {
        if (OrderStates.ASSIGNED_STATES.contains(status) || OrderStates.EN_ROUTE_STATES.contains(status)) {
            return DriverAppState.Mode.ON_THE_WAY;
        }
        if (status == OrderStatus.REVIEW_SUMMARY || status == OrderStatus.PAYMENT) {
            return DriverAppState.Mode.PAYMENT;
        }
        return OrderStates.FINISHED_STATES.contains(status) ? DriverAppState.Mode.PAYMENT_STATUS : DriverAppState.Mode.IDLE;
    }

    /** The order changed: a new mode (or another order in it) opens its page in place of the one open. */
    public void route(Pager order) {
        if (streams.TripOrders.bookedForLater(order.trip)) {
            // A preorder booked for later is no trip yet: it waits among the scheduled jobs.
            return;
        }
        DriverAppState.Mode mode = modeOf(order.getStatus());
        if (mode == DriverAppState.Mode.IDLE ? order != state.activeOrder : mode == state.mode && order == state.activeOrder) {
            return;
        }
        state.mode = mode;
        state.activeOrder = mode == DriverAppState.Mode.IDLE ? null : order;
        BaseNode left = page;
        open();
        if (left != null && !left.closed.hasComplete()) {
            left.close(true);
        }
    }

    /** Back to the trip: the current mode's page, left with back, opens again. */
    public void reopen() {
        if (canReopen()) {
            open();
        }
    }

    /** Whether a trip is current and its page is not in front (left with back). */
    public boolean canReopen() {
        return state.mode != DriverAppState.Mode.IDLE && (page == null || page.closed.hasComplete());
    }

    /** The running order is dropped (the rider or the dispatcher cancelled it): its page closes and the app is idle. */
    public void cancel() {
        BaseNode left = page;
        page = null;
        state.mode = DriverAppState.Mode.IDLE;
        state.activeOrder = null;
        state.childController = null;
        if (left != null && !left.closed.hasComplete()) {
            left.close(false);
        }
    }

    /** Opens the page of the current mode with the presenter ControllerFactory 1 builds for it. */
    private void open() {
        page = (BaseNode) new ControllerFactory(state, 1).get();
        if (page != null) {
            BaseNode opened = page;
            pages.page = state.mode.ordinal() + 1;
            host.open(() -> opened, new CallbackDispatcher2(pages, 14)).subscribe(this::closed, ErrorReporter.INSTANCE::report);
        }
    }

    /** The payment status page closed: the trip is over and the app idle. */
    private void closed(BaseNode node) {
        if (node == page && state.mode == DriverAppState.Mode.PAYMENT_STATUS) {
            page = null;
            state.mode = DriverAppState.Mode.IDLE;
            state.activeOrder = null;
            state.childController = null;
        }
    }
}
