package orders;

import app.model2.OrderStatus;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import payments.ChatId;
import payments.ResourceId;

/**
 * An order as its screen pages through it: its status and the time it reached each status, and
 * its pages (one per chat it can show), with the index of the page shown. The active order the
 * screens of one trip share: the same order as its OrderState (the payment screens read it so).
 */
public class Pager extends state.OrderState {
    public final List<Page> pages = new ArrayList<>();
    /** Why the order was taken from the driver; null when it was not, or no reason was given. */
    public app.model2.DisposalReason disposal;
    public int index;
    private final State state = new State();
    private final Map<OrderStatus, Long> timestamps = new EnumMap<>(OrderStatus.class);

    public Pager() {
        super(null, new order.OrderDetails(null, null, null, null), null, new ArrayList<>(), null, null);
    }

    /** An order served in its session (what its payment screen reads), with its details. */
    public Pager(order.OrderSession session, order.OrderDetails details) {
        super(session, details, null, new ArrayList<>(), null, null);
    }

    /** What the order costs and the fee the driver pays for it; null when not known. */
    public payments.LocationRequest cost;
    public payments.LocationRequest driverFee;
    public final pagers.Pager.Contact contact = new pagers.Pager.Contact();
    /** The notices about the order the driver acknowledged (its trip's screen shows them until then). */
    public final java.util.Set<String> acknowledged = new java.util.HashSet<>();

    public payments.LocationRequest cost() {
        return cost;
    }

    public payments.LocationRequest driverFee() {
        return driverFee;
    }

    public pagers.Pager.Contact contact() {
        return contact;
    }

    /** What the taximeter has counted (distance and time); null until it counts. */
    public app.model2.Taximeter taximeter;
    /** The order as the server last sent it (an app.model2.OrderSnapshot). */
    public Object snapshot;
    /** The trip as the server last sent it (963): the pickup, drop-off, rider and fare. */
    public app.model2.TripUpdateMessage trip;
    /** The time syncer the order's server times are turned into local ones with. */
    public sync.Storage timeSyncer;
    /** When the countdown to the pickup ends; null when not known. */
    public Long timerStart;
    /** The points still ahead on the order's route, the next first. */
    public final List<payments.RoutePoint> route = new ArrayList<>();
    private final Settings settings = new Settings();

    public order.OrderDetails getDetails() {
        return details();
    }

    public Settings getSettings() {
        return settings;
    }

    public Long getTimerStart() {
        return timerStart;
    }

    public payments.RoutePoint getNextPoint() {
        return route.isEmpty() ? null : route.get(0);
    }

    /** When the order reached the status; null when it has not. */
    public app.model2.StatusChange findStatusChange(OrderStatus status, boolean byDriver) {
        Long at = timestamps.get(status);
        return at == null ? null : new app.model2.StatusChange(status, at);
    }

    /** The distance the taximeter has counted, in metres, and the fare for it by the tariff. */
    public app.model2.FareEstimate estimateFare(app.model2.Tariff tariff, app.model2.Taximeter taximeter, payments.CurrencyCode currency) {
        app.commands.FareResult fare = app.core2.FareCalculator.calculateFare(tariff, currency, taximeter, false, 1.0);
        return new app.model2.FareEstimate(taximeter.mileageBase + taximeter.mileageDelta, new payments.Money(fare.amount.amount, fare.amount.currency));
    }

    /** How the order is shown: priceHidden keeps its price from the driver. */
    public static final class Settings {
        public boolean priceHidden;
    }

    /** Drops the loaded pages, so they are read again. */
    public void refresh() {
        pages.clear();
    }

    public OrderStatus getStatus() {
        return status;
    }

    /** Moves the order to a status, reached at the given time. */
    public void setStatus(OrderStatus status, long at) {
        this.status = status;
        if (session != null) {
            order().setState(status);
        }
        timestamps.put(status, at);
    }

    /** When the order reached the status; 0 when it has not. */
    public long timestampOf(OrderStatus status) {
        Long at = timestamps.get(status);
        return at == null ? 0L : at;
    }

    /** The cancellation of the order in the given status, when it reached it and by whom. */
    public app.model2.CancellationDetails getCancellation(OrderStatus status, boolean byDriver) {
        return new app.model2.CancellationDetails(status, timestampOf(status), byDriver);
    }

    /** The order's state: the scope (wallet, payment or history) it is filed under. */
    public State getState() {
        return state;
    }

    public int getCount() {
        return pages.size();
    }

    public Page currentPage() {
        return pages.get(index);
    }

    /** What the order is filed under. */
    public static final class State {
        public ResourceId resourceId;
    }

    /** One page of the order: the chat it shows. */
    public static final class Page {
        public final ChatId chatId;

        public Page(ChatId chatId) {
            this.chatId = chatId;
        }
    }
}
