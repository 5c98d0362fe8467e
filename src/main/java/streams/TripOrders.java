package streams;

import app.core2.OrderStates;
import app.driver.core.DriverSessionPresenter;
import app.model2.OrderStatus;
import app.model2.TripUpdateMessage;
import app.presenter.DriverComponents;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import java.util.ArrayList;
import java.util.List;
import orders.Pager;
import payments.RoutePoint;

/**
 * The producer of the driver's orders: each trip update the session hands on (963) moves its order
 * (an orders.Pager, kept in the order stream's repository by its id) to the status it reached, with
 * the trip as sent, the points still ahead and the fare; the stream's orders and changes carry it,
 * and the driver components' flows tell when an order becomes the active one (primary) and when it
 * stops being it (secondary: finished or cancelled).
 */
public final class TripOrders {
    public final DriverSessionPresenter session;
    public final DriverComponents components;
    public final OrderStream stream;
    private final List<Object> orders = new ArrayList<>();
    /** The driver's preorders while they are not over, as the scheduled jobs list them (the graph's order history, app.jobs orders). */
    public final OrderStream jobs;
    private final java.util.Map<Object, app.jobdata.OrderImpl> booked = new java.util.LinkedHashMap<>();
    /** Each change of an order, as the payment API hands it on (order.OrderEvent). */
    public final io.reactivex.rxjava3.subjects.PublishSubject<Object> events = io.reactivex.rxjava3.subjects.PublishSubject.create();

    public TripOrders(DriverSessionPresenter session, DriverComponents components) {
        this.session = session;
        this.components = components;
        this.stream = (OrderStream) components.orderStream;
        this.jobs = session.vehicleStream.orderStream;
    }

    /** A metered ride's tariff as the trip carries it, for the taximeter's factor 1. */
    public static app.model2.Tariff tariff(TripUpdateMessage update) {
        app.model2.Tariff tariff = new app.model2.Tariff();
        tariff.id = update.orderId;
        tariff.baseAmount = update.tariffBase;
        tariff.startCharge = update.tariffStart;
        tariff.perKilometer = update.perKilometer;
        tariff.perHour = update.perHour;
        tariff.taximeterFactor = 1f;
        return tariff;
    }

    /** A preorder assigned to the driver and not started: a job booked for later, no trip yet. */
    public static boolean bookedForLater(TripUpdateMessage trip) {
        return trip != null && trip.scheduledAt != null && trip.status == OrderStatus.ASSIGNED;
    }

    public Disposable start() {
        return Observable.wrap(session.tripUpdateSubject).subscribe(update -> apply((TripUpdateMessage) update));
    }

    /**
     * A new order, served in its session: a ride at the fare the server set (a metered ride's is
     * counted from its start charge, the tariff's base, not fixed), paid in the ways the server lists (in cash to the driver, who may hand
     * change back, when it lists none) and to be paid first by the first of them; to a metered
     * ride's fare the driver may add an extra cost (a toll, say) before confirming it, or set its
     * total where the server leaves the cost to the driver (its cost adjustment), and a payment
     * taken by hand is taken always, or only after one failed, as the server says.
     */
    private static Pager order(TripUpdateMessage update) {
        payments.Money fare = update.price == null ? null : new payments.Money(update.price, update.currency);
        java.util.List<model.PaymentMethod> methods = new ArrayList<>();
        for (String method : update.paymentMethods) {
            methods.add(model.PaymentMethod.valueOf(method));
        }
        if (methods.isEmpty()) {
            methods.add(model.PaymentMethod.CASH);
        }
        order.Tariff tariff = new order.Tariff(update.tariffBase != null ? update.tariffStart : null, null, null, null, update.tariffBase != null ? null : fare, update.tariffBase != null,
                update.costAdjustment == null ? order.CostAdjustment.ENABLED : order.CostAdjustment.valueOf(update.costAdjustment),
                update.manualPaymentMode == null ? order.ManualPaymentMode.ALWAYS : order.ManualPaymentMode.valueOf(update.manualPaymentMode), methods);
        order.Order served = new order.Order(update.orderId, tariff, true, null, new order.PaymentInfo(new ArrayList<>()));
        served.totals = new order.OrderTotals(fare, null, null, null, fare, fare, null, null, null);
        return new Pager(new order.OrderSession(served, null, null), new order.OrderDetails(null, java.util.List.of(new order.PaymentItem(methods.get(0))), methods, null));
    }

    /** The payments made for the order, as the server lists them: the order's and its page's history. */
    @SuppressWarnings("unchecked")
    private static void payments(Pager order, TripUpdateMessage update) {
        java.util.List<Object> made = new ArrayList<>();
        for (String entry : update.payments) {
            String[] part = entry.split(" ");
            payments.Payment payment = new payments.Payment();
            payment.method = model.PaymentMethod.valueOf(part[0]);
            payment.paymentStatus = payments.PaymentStatus.valueOf(part[1]);
            payment.money = new payments.Money(Long.parseLong(part[2]), update.currency);
            made.add(payment);
        }
        for (java.util.List<Object> history : java.util.List.of((java.util.List<Object>) order.paymentHistory(), (java.util.List<Object>) order.order().paymentInfo.payments)) {
            history.clear();
            history.addAll(made);
        }
    }

    public void apply(TripUpdateMessage update) {
        Pager order = (Pager) stream.repository.cache.find(update.orderId);
        boolean added = order == null;
        if (added) {
            order = order(update);
            order.getDetails().id = update.orderId;
            // The trip's chat with its customer, and the session's time syncer for its server times.
            order.pages.add(new Pager.Page(payments.ChatId.CUSTOMER));
            // The customer is reached in the app's chat (the order details' message opens it).
            order.contact.draining = true;
            order.timeSyncer = session.chatPresenter == null ? null : session.chatPresenter.callback;
            stream.repository.cache.put(update.orderId, order);
            orders.add(0, order);
        }
        boolean wasActive = OrderStates.ACTIVE_STATES.contains(order.getStatus()) && !bookedForLater(order.trip);
        order.trip = update;
        order.setStatus(update.status, update.time);
        order.cost = update.price == null ? null : new payments.Money(update.price, update.currency);
        payments(order, update);
        if (update.price != null) {
            // The fare the server set (a metered ride's once it is over).
            payments.Money fare = new payments.Money(update.price, update.currency);
            order.order().totals = new order.OrderTotals(fare, null, null, null, fare, fare, null, null, null);
        }
        if (update.tariffBase != null) {
            // A metered ride counts by its tariff; its taximeter reading (time and distance) is the server's latest.
            order.getDetails().tariff = tariff(update);
            app.model2.OrderSnapshot snapshot = new app.model2.OrderSnapshot();
            snapshot.taximeter = new app.model2.Taximeter();
            snapshot.taximeter.factor = 1f;
            snapshot.taximeter.timeBase = update.meteredMillis;
            snapshot.taximeter.mileageBase = update.meteredMeters;
            order.snapshot = snapshot;
            order.taximeter = snapshot.taximeter.copy();
        }
        order.route.clear();
        if (OrderStates.ASSIGNED_STATES.contains(update.status) || update.status == OrderStatus.STARTED || update.status == OrderStatus.ARRIVED) {
            order.route.add(new RoutePoint(update.pickupLatitude, update.pickupLongitude));
        }
        if (OrderStates.ASSIGNED_STATES.contains(update.status) || OrderStates.EN_ROUTE_STATES.contains(update.status)) {
            order.route.add(new RoutePoint(update.dropoffLatitude, update.dropoffLongitude));
        }
        boolean active = OrderStates.ACTIVE_STATES.contains(update.status) && !bookedForLater(update);
        if (update.scheduledAt != null) {
            job(update);
        }
        stream.state.orders.onNext(new ArrayList<>(orders));
        stream.state.changes.onNext(order);
        // The screens that follow one order (its details' cancellation notice) hear of each change of it.
        session.vehicleStream.orderTracker().changes.onNext(order);
        events.onNext(new order.OrderEvent(update.orderId));
        if (active && !wasActive) {
            session.activeOrder = update.orderId;
            components.getPrimaryFlow().onNext(order);
        } else if (!active && wasActive) {
            components.getSecondaryFlow().onNext(order);
        }
    }

    /** The preorder as one of the driver's jobs: its due time, places and status; one that is over leaves the jobs. */
    private void job(TripUpdateMessage update) {
        app.jobdata.OrderImpl job = booked.computeIfAbsent(update.orderId, id -> new app.jobdata.OrderImpl(update.orderId, update.status, update.scheduledAt, null,
                place(update.pickup), place(update.dropoff), 2, update.pickup + ", " + update.dropoff, update.time, null, null));
        job.status = update.status;
        job.timestamp = update.time;
        if (OrderStates.FINAL_STATUSES.contains(update.status)) {
            booked.remove(update.orderId);
        }
        jobs.state.orders.onNext(new ArrayList<>(booked.values()));
        jobs.state.changes.onNext(job);
    }

    public static domain.AddressPoint place(String address) {
        domain.AddressPoint place = new domain.AddressPoint();
        place.title = address;
        return place;
    }
}
