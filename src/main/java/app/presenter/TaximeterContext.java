package app.presenter;

import app.model2.OrderStatus;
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
 * shows goes to the screen through post.
 */
public abstract class TaximeterContext implements PickupController {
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

    protected TaximeterContext(app.dispatch6.Clock clock, Encryptor mainHandler, Pager order) {
        this.clock = clock;
        this.timer = new PickupTimer(clock, mainHandler);
        this.mainHandler = mainHandler;
        this.pager = order;
        this.orderPager = order;
        this.orderStore = new OrderStore(order);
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
    public abstract void post(Enum<?> command, Object value);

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
