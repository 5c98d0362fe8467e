// Part of the stand-in back-end (see SessionServer): the ride requests waiting in rides.json beside it, offered to online drivers one at a time.
package sessionserver;

import api.OfferApi;
import app.model2.OfferMessage;
import app.model2.OrderStatus;
import app.model2.TripUpdateMessage;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import okhttp3.WebSocket;
import okio.Okio;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import payments.ChatId;
import payments.CurrencyCode;
import protocol.Message;

/**
 * The rides waiting for a driver (pickup, drop-off, rider, price), as rides.json lists them, and the
 * back-end's work for them: a driver who goes online is offered the first waiting ride they have not
 * passed on since (918); the offer stands for offerSeconds, then is taken back (918, withdrawn) and the next
 * one is offered; a declined offer is followed by the next; an accepted one assigns the ride to the
 * driver (no longer waiting), answered with the trip (963), or, for a preorder (due in its
 * scheduledInMinutes), kept as the driver's assigned preorder (963: ASSIGNED with its due time).
 * A preorder's offer taken back unanswered stays the driver's to take (or decline) until it is due;
 * taken once due (or once no longer waiting), it is refused. The ETA the driver gives an offer is
 * kept as the ride's and the offer sent again with it; a ride another driver takes while it is
 * offered (takenInSeconds) is sent again taken, and its accept refused. A preorder
 * booked from its offer leaves the driver free: the next ride is offered. A ride's rider may write
 * to the driver (riderMessage) and cancel it (riderCancelsAfterSeconds) a while after the driver
 * took it; the driver asking to cancel one of their rides is told its terms (OpenRequest).
 */
final class Rides {
    private final List<JSONObject> waiting = new ArrayList<>();
    private final long offerMillis;
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "session-server-rides");
        thread.setDaemon(true);
        return thread;
    });
    /** Per connection: the ride offered (null: none), when its offer is taken back, and the rides passed on. */
    private final Map<WebSocket, Driver> drivers = new HashMap<>();

    private static final class Driver {
        JSONObject offered;
        /** The rides the driver took, by id, each with the status its trip reached. */
        final Map<String, JSONObject> trips = new HashMap<>();
        long expiresAt;
        /** When the preorder offered is due (null: a ride to drive now). */
        Long due;
        final List<String> passed = new ArrayList<>();
        /** The preorders offered and taken back unanswered, by id, each with when it is due. */
        final Map<String, Long> kept = new HashMap<>();
        /** The signed-in account's phone: a ride that names its drivers is offered to them alone. */
        String phone;
        /** Another driver took the ride offered. */
        boolean taken;
        /** Where the driver's phone last was (9102); null until it tells. */
        model.GeoLocation position;
    }

    /** Told of a rider who writes to the driver of their ride (the server keeps the chat). */
    java.util.function.BiConsumer<WebSocket, JSONObject> riderWrites;

    Rides() throws IOException {
        try {
            JSONObject data = new JSONObject(Okio.buffer(Okio.source(Rides.class.getResourceAsStream("rides.json"))).readUtf8());
            offerMillis = data.getLong("offerSeconds") * 1000L;
            JSONArray rides = data.getJSONArray("rides");
            for (int i = 0; i < rides.length(); i++) {
                waiting.add(rides.getJSONObject(i));
                // The reasons a driver may cancel a ride for, as the data lists them for all rides (a ride may list its own).
                if (!rides.getJSONObject(i).has("cancelReasons") && data.has("cancelReasons")) {
                    rides.getJSONObject(i).put("cancelReasons", data.getJSONArray("cancelReasons"));
                }
            }
        } catch (JSONException unreadable) {
            throw new IOException(unreadable);
        }
        // The offers' expiry is checked against the clock the session reads (a host's clock, as the start drives it).
        timer.scheduleWithFixedDelay(this::expire, 100L, 100L, TimeUnit.MILLISECONDS);
        timer.scheduleWithFixedDelay(this::runDue, 100L, 100L, TimeUnit.MILLISECONDS);
    }

    void close() {
        timer.shutdownNow();
    }

    /** The driver (the account's phone) went online (or offline: the offer shown is taken back). */
    synchronized void status(WebSocket webSocket, String phone, app.model2.DriverStatus status) throws IOException, JSONException {
        Driver driver = drivers.computeIfAbsent(webSocket, connection -> new Driver());
        driver.phone = phone;
        if (status == app.model2.DriverStatus.ONLINE) {
            driver.passed.clear();
            offerNext(webSocket, driver);
        } else if (driver.offered != null) {
            withdraw(webSocket, driver);
        }
    }

    /**
     * The payment of the driver's finished trip: its cost confirmed (REVIEW_SUMMARY, or PAYMENT with
     * a changed cost) moves it to PAYMENT, the payment (PayRequest, in PAYMENT) finishes it paid (the
     * driver is offered rides again once they go online again); a payment issue is kept. Each change is pushed (963) and the
     * request answered as it came; a request about a ride that is not the driver's, or in another
     * status, is refused.
     */
    synchronized Message payment(WebSocket webSocket, Message request) throws IOException, JSONException {
        Driver driver = drivers.get(webSocket);
        Object orderId = request instanceof order.ConfirmCostRequest ? ((order.ConfirmCostRequest) request).orderId
                : request instanceof order.PayRequest ? ((order.PayRequest) request).orderId : ((app.presenter.PaymentAdapter.IssueReport) request).orderId;
        JSONObject ride = driver == null || orderId == null ? null : driver.trips.get(orderId.toString());
        String status = ride == null ? null : ride.getString("status");
        if (request instanceof app.presenter.PaymentAdapter.IssueReport && ride != null) {
            ride.put("issue", String.valueOf(((app.presenter.PaymentAdapter.IssueReport) request).issue));
            return request;
        }
        if (request instanceof order.ConfirmCostRequest && "DISABLED".equals(ride.optString("costAdjustment")) && "REVIEW_SUMMARY".equals(status)) {
            return confirmTotal(webSocket, ride, ((order.ConfirmCostRequest) request).cost, request);
        }
        if (request instanceof order.PayRequest && !methods(ride).contains(String.valueOf(((order.PayRequest) request).method))) {
            payments.ApiError refused = new payments.ApiError();
            refused.code = "MethodNotAccepted";
            refused.message = "The ride is not paid with " + ((order.PayRequest) request).method + ".";
            return refused;
        }
        if (request instanceof order.ConfirmCostRequest && ("REVIEW_SUMMARY".equals(status) || "PAYMENT".equals(status))) {
            payments.Money extra = ((order.ConfirmCostRequest) request).cost;
            ride.put("fare", ride.getLong("price") + (extra == null || extra.amount == null ? 0L : extra.amount));
            move(webSocket, ride, OrderStatus.PAYMENT);
            return request;
        }
        if (request instanceof order.PayRequest && "PAYMENT".equals(status)) {
            move(webSocket, ride, OrderStatus.FINISHED_PAID);
            // Paid, the driver is no longer busy: online again (610).
            app.model2.OrderModeMessage online = new app.model2.OrderModeMessage();
            online.mode = app.model2.DriverStatus.ONLINE;
            SessionServer.send(webSocket, online);
            return request;
        }
        payments.ApiError refused = new payments.ApiError();
        refused.code = "OrderNotPayable";
        refused.message = "The order is not the driver's, or not waiting for this step.";
        return refused;
    }

    /**
     * The total of a ride whose cost the driver sets (costAdjustment DISABLED): the cost confirmed is
     * its fare, refused when below what its tariff charged (its price); taken, the ride waits for its payment.
     */
    private Message confirmTotal(WebSocket webSocket, JSONObject ride, payments.Money total, Message request) throws IOException, JSONException {
        if (total == null || total.amount == null || total.amount < ride.getLong("price")) {
            payments.ApiError refused = new payments.ApiError();
            refused.code = "WrongTotal";
            refused.message = "The total is below the fare the tariff charged.";
            return refused;
        }
        ride.put("fare", total.amount);
        move(webSocket, ride, OrderStatus.PAYMENT);
        return request;
    }

    /** The ways a ride may be paid (model.PaymentMethod names): its paymentMethods, cash when it names none. */
    private static List<String> methods(JSONObject ride) throws JSONException {
        List<String> methods = new ArrayList<>();
        JSONArray listed = ride.optJSONArray("paymentMethods");
        for (int i = 0; listed != null && i < listed.length(); i++) {
            methods.add(listed.getString(i));
        }
        if (methods.isEmpty()) {
            methods.add("CASH");
        }
        return methods;
    }

    /** A rating of one of the driver's paid trips (its stars and comment) is kept on it; one of another trip is refused. */
    synchronized Message rate(WebSocket webSocket, app.rating.RatingRequest rating) throws JSONException {
        Driver driver = drivers.get(webSocket);
        JSONObject ride = driver == null || rating.orderId == null ? null : driver.trips.get(rating.orderId.toString());
        if (ride == null || !"FINISHED_PAID".equals(ride.getString("status"))) {
            payments.ApiError refused = new payments.ApiError();
            refused.code = "NoPaidTrip";
            refused.message = "The trip is not the driver's, or not paid.";
            return refused;
        }
        ride.put("rating", rating.rating).put("comment", rating.comment == null ? "" : rating.comment);
        return rating;
    }

    /** The route of one of the driver's trips (its pickup and drop-off); a ride not the driver's is refused. */
    synchronized Message route(WebSocket webSocket, orders.OrderStateRequest request) throws JSONException {
        Driver driver = drivers.get(webSocket);
        JSONObject ride = driver == null || request.getOrderId() == null ? null : driver.trips.get(request.getOrderId().toString());
        if (ride == null) {
            payments.ApiError refused = new payments.ApiError();
            refused.code = "NoOrder";
            refused.message = "The order is not the driver's.";
            return refused;
        }
        return new orders.OrderStateResponse(java.util.List.of(
                new payments.RoutePoint(ride.getJSONObject("pickup").getDouble("lat"), ride.getJSONObject("pickup").getDouble("lng")),
                new payments.RoutePoint(ride.getJSONObject("dropoff").getDouble("lat"), ride.getJSONObject("dropoff").getDouble("lng"))));
    }

    /** The driver's finished trips, the newest first, each as it ended (a page of recent jobs). */
    synchronized app.model2.JobsRequest jobs(WebSocket webSocket) throws JSONException {
        app.model2.JobsRequest page = new app.model2.JobsRequest();
        page.generation = 0L;
        page.jobs = new ArrayList();
        Driver driver = drivers.get(webSocket);
        for (JSONObject ride : driver == null ? new ArrayList<JSONObject>() : driver.trips.values()) {
            if ("FINISHED_PAID".equals(ride.getString("status"))) {
                app.model2.JobInfo job = new app.model2.JobInfo();
                job.id = new ChatId(ride.getString("id"));
                job.time = ride.getLong("time");
                job.trip = trip(ride);
                page.jobs.add(job);
            }
        }
        page.jobs.sort(java.util.Comparator.comparingLong(job -> -((app.model2.JobInfo) job).time));
        return page;
    }

    private void move(WebSocket webSocket, JSONObject ride, OrderStatus status) throws IOException, JSONException {
        ride.put("status", status.name()).put("time", System.currentTimeMillis());
        SessionServer.send(webSocket, trip(ride));
    }

    /** The answer to the driver's decision on an offer; null for one about no ride offered (or kept) for them. */
    synchronized Message answer(WebSocket webSocket, OfferApi.Request request) throws IOException, JSONException {
        Driver driver = drivers.get(webSocket);
        boolean offered = driver != null && driver.offered != null && driver.offered.getString("id").equals(request.offerId.value);
        Long kept = driver == null || request instanceof OfferApi.EtaUpdate ? null : driver.kept.remove(request.offerId.value);
        if (kept != null && !offered) {
            JSONObject ride = waiting.stream().filter(waits -> waits.optString("id").equals(request.offerId.value)).findFirst().orElse(null);
            if (request instanceof OfferApi.Acceptance && (ride == null || System.currentTimeMillis() >= kept)) {
                payments.ApiError refused = new payments.ApiError();
                refused.code = "OfferGone";
                refused.message = "The preorder is due, or no longer waiting.";
                return refused;
            }
            return request instanceof OfferApi.Dismissal ? request : book(webSocket, driver, ride, kept);
        }
        if (!offered) {
            return null;
        }
        if (request instanceof OfferApi.EtaUpdate) {
            // The driver's ETA is kept for the ride, and the offer sent again with it.
            driver.offered.put("eta", request.eta);
            SessionServer.send(webSocket, again(driver));
            return request;
        }
        if (driver.taken && request instanceof OfferApi.Acceptance) {
            payments.ApiError refused = new payments.ApiError();
            refused.code = "OfferTaken";
            refused.message = "Another driver took the order.";
            return refused;
        }
        JSONObject ride = driver.offered;
        driver.offered = null;
        if (request instanceof OfferApi.Dismissal) {
            driver.passed.add(ride.getString("id"));
            offerNext(webSocket, driver);
            return request;
        }
        waiting.remove(ride);
        if (ride.has("scheduledInMinutes")) {
            Message booked = book(webSocket, driver, ride, driver.due);
            // Booked for later, the driver is still free: the next waiting ride is offered.
            offerNext(webSocket, driver);
            return booked;
        }
        driver.trips.put(ride.getString("id"), ride.put("status", OrderStatus.STARTED.name()));
        riderPlans(webSocket, driver, ride);
        TripUpdateMessage trip = trip(ride);
        SessionServer.send(webSocket, trip);
        busy(webSocket, trip.orderId);
        return trip;
    }

    /** On the trip the driver is busy (610, a mode tied to the trip's order) until it is paid. */
    private static void busy(WebSocket webSocket, ChatId orderId) throws IOException {
        app.model2.OrderModeMessage busy = new app.model2.OrderModeMessage();
        busy.mode = app.model2.DriverStatus.BUSY;
        busy.orderId = orderId;
        SessionServer.send(webSocket, busy);
    }

    /**
     * The rider of a ride the driver took cancels it (riderCancelsAfterSeconds after the accept): a trip
     * still on its way to the drop-off, or a preorder booked, is cancelled (963, CANCELLED_DECIDED_NOT_TO_GO),
     * and the driver of the trip is online again (610).
     */
    private synchronized void riderCancels(WebSocket webSocket, Driver driver, JSONObject ride) throws IOException, JSONException {
        String was = ride.getString("status");
        if (driver.trips.get(ride.getString("id")) != ride || !java.util.Set.of("ASSIGNED", "STARTED", "ARRIVED", "TRANSFERRING").contains(was)) {
            return;
        }
        move(webSocket, ride, OrderStatus.CANCELLED_DECIDED_NOT_TO_GO);
        // A preorder booked for later (ASSIGNED) never made its driver busy.
        if (!"ASSIGNED".equals(was)) {
            app.model2.OrderModeMessage online = new app.model2.OrderModeMessage();
            online.mode = app.model2.DriverStatus.ONLINE;
            SessionServer.send(webSocket, online);
        }
    }

    /** What the back-end does at a time of the session's clock (checked as the offers' expiry is). */
    interface Task {
        void run() throws IOException, JSONException;
    }

    private final List<Object[]> tasks = new ArrayList<>();

    synchronized void at(long time, Task task) {
        tasks.add(new Object[] {time, task});
    }

    private synchronized void runDue() {
        for (Object[] task : new ArrayList<>(tasks)) {
            if (System.currentTimeMillis() >= (Long) task[0] && tasks.remove(task)) {
                try {
                    ((Task) task[1]).run();
                } catch (IOException | JSONException gone) {
                    // The connection is gone: nothing to tell it.
                }
            }
        }
    }

    /** A preorder taken is the driver's, to drive when it is due: assigned, with its due time, pushed and answered as its trip. */
    private Message book(WebSocket webSocket, Driver driver, JSONObject ride, long due) throws IOException, JSONException {
        waiting.remove(ride);
        driver.trips.put(ride.getString("id"), ride.put("status", OrderStatus.ASSIGNED.name()).put("scheduledAt", due));
        riderPlans(webSocket, driver, ride);
        TripUpdateMessage trip = trip(ride);
        SessionServer.send(webSocket, trip);
        return trip;
    }

    /**
     * The driver moved their trip on (arrived, started, finished: a finished trip waits for its
     * payment): the status is kept, the trip pushed (963; a booked preorder put on the road makes the
     * driver busy, 610), and the request answered as it came; a
     * request about a ride that is not the driver's is not answered. A metered ride's taximeter
     * counts the time from the start of the trip; finished, its price is the fare its tariff charges.
     */
    synchronized void status(WebSocket webSocket, app.model2.OrderStatusRequest request) throws IOException, JSONException {
        if (app.core2.OrderStates.CANCELLED_STATES.contains(request.status)) {
            cancel(webSocket, request);
            return;
        }
        Driver driver = drivers.get(webSocket);
        JSONObject ride = driver == null || request.orderId == null ? null : driver.trips.get(request.orderId.value);
        if (ride == null || request.status == null) {
            return;
        }
        long now = System.currentTimeMillis();
        if (request.status == OrderStatus.TRANSFERRING) {
            ride.put("meterFrom", now);
        } else if (request.status == OrderStatus.REVIEW_SUMMARY && ride.has("tariff") && ride.has("meterFrom")) {
            // The metered trip is over: its fare is what the tariff charges for the time (and distance) counted.
            ride.put("meteredMillis", now - ride.getLong("meterFrom"));
            TripUpdateMessage reading = trip(ride);
            app.model2.Taximeter taximeter = new app.model2.Taximeter();
            taximeter.factor = 1f;
            taximeter.timeBase = reading.meteredMillis;
            taximeter.mileageBase = reading.meteredMeters;
            ride.put("price", app.core2.FareCalculator.calculateFare(streams.TripOrders.tariff(reading), reading.currency, taximeter, false, 1.0).amount.amount);
        }
        boolean booked = OrderStatus.ASSIGNED.name().equals(ride.getString("status"));
        ride.put("status", request.status.name()).put("time", now);
        SessionServer.send(webSocket, trip(ride));
        if (booked) {
            busy(webSocket, request.orderId);
        }
        if (request.status == OrderStatus.REVIEW_SUMMARY) {
            // The trip is over but for its payment: the driver, still busy with it, is available for the next job (610, tied to the order).
            app.model2.OrderModeMessage available = new app.model2.OrderModeMessage();
            available.mode = app.model2.DriverStatus.BUSY_AVAILABLE_FOR_JOB;
            available.orderId = request.orderId;
            SessionServer.send(webSocket, available);
        }
        SessionServer.send(webSocket, request);
    }

    /**
     * The driver cancels one of their trips, or the order linked to one, for a reason (the status
     * the request names). Where a fee applies (after the arrival, as the ride or its linked order
     * sets it) the request must name that fee, else it is refused: the trip is pushed as it stands
     * and the request answered. Cancelled, the trip is pushed (963) and the request answered; the
     * driver, no longer on a trip, is online again (610). A linked order cancelled stays on its trip
     * with its status.
     */
    private void cancel(WebSocket webSocket, app.model2.OrderStatusRequest request) throws IOException, JSONException {
        Driver driver = drivers.get(webSocket);
        for (JSONObject ride : driver == null || request.orderId == null ? new ArrayList<JSONObject>() : driver.trips.values()) {
            JSONObject linked = ride.optJSONObject("linked");
            boolean own = ride.getString("id").equals(request.orderId.value);
            if (!own && (linked == null || !linked.getString("id").equals(request.orderId.value))) {
                continue;
            }
            TripUpdateMessage trip = trip(ride);
            Long fee = own ? trip.cancelFee : trip.linkedCancelFee;
            if (fee == null || fee.equals(request.fee)) {
                (own ? ride : linked).put("status", request.status.name()).put("time", System.currentTimeMillis()).putOpt("fee", request.fee)
                        .putOpt("comment", request.comment);
                trip = trip(ride);
            }
            SessionServer.send(webSocket, trip);
            SessionServer.send(webSocket, request);
            if (own && trip.status == request.status) {
                app.model2.OrderModeMessage online = new app.model2.OrderModeMessage();
                online.mode = app.model2.DriverStatus.ONLINE;
                SessionServer.send(webSocket, online);
            }
            return;
        }
    }

    /** The driver's phone moved (9102): the distance from where it last was counts on their trips under way that are metered. */
    synchronized void moved(WebSocket webSocket, model.GeoLocation at) throws JSONException {
        Driver driver = drivers.get(webSocket);
        if (driver == null || at == null) {
            return;
        }
        if (driver.position != null) {
            float metres = commonutil.GeoUtils.distanceMeters(new payments.LatLng2(driver.position.latitude, driver.position.longitude, 0f, 0L, 0L),
                    new payments.LatLng2(at.latitude, at.longitude, 0f, 0L, 0L));
            for (JSONObject ride : driver.trips.values()) {
                if (OrderStatus.TRANSFERRING.name().equals(ride.getString("status")) && ride.has("tariff")) {
                    ride.put("meteredMeters", ride.optDouble("meteredMeters", 0) + metres);
                }
            }
        }
        driver.position = at;
    }

    private void offerNext(WebSocket webSocket, Driver driver) throws IOException, JSONException {
        if (driver.offered != null) {
            return;
        }
        // A ride whose "drivers" names phones is theirs alone; a driver some rides name is offered only those.
        boolean named = waiting.stream().anyMatch(ride -> names(ride, driver.phone));
        for (JSONObject ride : waiting) {
            if (!driver.passed.contains(ride.getString("id")) && names(ride, driver.phone) == named && (named || !ride.has("drivers"))) {
                driver.offered = ride;
                driver.taken = false;
                OfferMessage offer = offer(ride, System.currentTimeMillis(), false);
                driver.expiresAt = offer.expiresAt;
                driver.due = offer.scheduledAt;
                SessionServer.send(webSocket, offer);
                return;
            }
        }
    }

    private static boolean names(JSONObject ride, String phone) {
        JSONArray names = ride.optJSONArray("drivers");
        for (int i = 0; names != null && i < names.length(); i++) {
            if (names.optString(i).equals(phone)) {
                return true;
            }
        }
        return false;
    }

    /** The offer on the driver's screen as it is now, with the times it was first offered with. */
    private OfferMessage again(Driver driver) throws JSONException {
        OfferMessage offer = offer(driver.offered, driver.expiresAt - offerMillis, false);
        offer.taken = driver.taken;
        return offer;
    }

    /**
     * A ride another driver takes while it is offered (takenInSeconds after the offer) is no longer
     * waiting: the offer is sent again, taken, and stands until it is taken back.
     */
    private void takenByAnother(WebSocket webSocket, Driver driver) throws IOException, JSONException {
        if (!driver.taken && driver.offered.has("takenInSeconds")
                && System.currentTimeMillis() >= driver.expiresAt - offerMillis + driver.offered.getLong("takenInSeconds") * 1000L) {
            driver.taken = true;
            waiting.remove(driver.offered);
            SessionServer.send(webSocket, again(driver));
        }
    }

    /** An offer left to expire is taken back, and the next ride is offered. */
    private synchronized void expire() {
        for (Map.Entry<WebSocket, Driver> entry : new ArrayList<>(drivers.entrySet())) {
            Driver driver = entry.getValue();
            try {
                if (driver.offered != null) {
                    takenByAnother(entry.getKey(), driver);
                }
            } catch (IOException | JSONException gone) {
                drivers.remove(entry.getKey());
                continue;
            }
            if (driver.offered != null && System.currentTimeMillis() >= driver.expiresAt) {
                try {
                    driver.passed.add(driver.offered.getString("id"));
                    withdraw(entry.getKey(), driver);
                    offerNext(entry.getKey(), driver);
                } catch (IOException | JSONException gone) {
                    drivers.remove(entry.getKey());
                }
            }
        }
    }

    /**
     * The terms of cancelling one of the driver's rides, as its trip carries them (the fee that
     * applies, the reasons), and whether the account's cancellations are many; a ride not the
     * driver's is refused.
     */
    synchronized Message cancellation(WebSocket webSocket, proto.OpenRequest request, boolean many) throws JSONException {
        Driver driver = drivers.get(webSocket);
        JSONObject ride = driver == null || request.chatId == null ? null : driver.trips.get(request.chatId.toString());
        if (ride == null) {
            payments.ApiError refused = new payments.ApiError();
            refused.code = "NoOrder";
            refused.message = "The order is not the driver's.";
            return refused;
        }
        TripUpdateMessage trip = trip(ride);
        proto.DriverState terms = new proto.DriverState(trip.cancelFee == null ? null : new payments.Money(trip.cancelFee, trip.currency));
        terms.reasons.addAll(trip.cancelReasons);
        terms.manyCancellations = many;
        return terms;
    }

    /** A ride the driver took: its rider writes (riderMessage's afterSeconds) and cancels (riderCancelsAfterSeconds) that long after, as its data says. */
    private void riderPlans(WebSocket webSocket, Driver driver, JSONObject ride) throws JSONException {
        long now = System.currentTimeMillis();
        JSONObject message = ride.optJSONObject("riderMessage");
        if (message != null && riderWrites != null) {
            at(now + message.getLong("afterSeconds") * 1000L, () -> riderWrites.accept(webSocket, ride));
        }
        if (ride.has("riderCancelsAfterSeconds")) {
            at(now + ride.getLong("riderCancelsAfterSeconds") * 1000L, () -> riderCancels(webSocket, driver, ride));
        }
    }

    private void withdraw(WebSocket webSocket, Driver driver) throws IOException, JSONException {
        OfferMessage back = offer(driver.offered, System.currentTimeMillis(), true);
        if (driver.due != null) {
            driver.kept.put(driver.offered.getString("id"), driver.due);
        }
        driver.offered = null;
        SessionServer.send(webSocket, back);
    }

    private OfferMessage offer(JSONObject ride, long now, boolean withdrawn) throws JSONException {
        OfferMessage offer = new OfferMessage();
        offer.orderId = new ChatId(ride.getString("id"));
        offer.createdAt = now;
        offer.expiresAt = now + offerMillis;
        offer.pickup = ride.getJSONObject("pickup").getString("address");
        offer.pickupLatitude = ride.getJSONObject("pickup").getDouble("lat");
        offer.pickupLongitude = ride.getJSONObject("pickup").getDouble("lng");
        offer.dropoff = ride.getJSONObject("dropoff").getString("address");
        offer.rider = ride.getString("rider");
        offer.price = ride.getLong("price");
        offer.currency = CurrencyCode.valueOf(ride.getString("currency"));
        offer.eta = ride.getLong("eta");
        offer.distance = ride.getLong("distance");
        offer.withdrawn = withdrawn;
        offer.scheduledAt = ride.has("scheduledInMinutes") ? now + ride.getLong("scheduledInMinutes") * 60_000L : null;
        return offer;
    }

    private static TripUpdateMessage trip(JSONObject ride) throws JSONException {
        TripUpdateMessage trip = new TripUpdateMessage();
        trip.orderId = new ChatId(ride.getString("id"));
        trip.status = OrderStatus.valueOf(ride.getString("status"));
        trip.time = ride.optLong("time", System.currentTimeMillis());
        trip.pickup = ride.getJSONObject("pickup").getString("address");
        trip.pickupLatitude = ride.getJSONObject("pickup").getDouble("lat");
        trip.pickupLongitude = ride.getJSONObject("pickup").getDouble("lng");
        trip.dropoff = ride.getJSONObject("dropoff").getString("address");
        trip.dropoffLatitude = ride.getJSONObject("dropoff").getDouble("lat");
        trip.dropoffLongitude = ride.getJSONObject("dropoff").getDouble("lng");
        trip.rider = ride.getString("rider");
        trip.price = ride.optLong("fare", ride.getLong("price"));
        trip.currency = CurrencyCode.valueOf(ride.getString("currency"));
        trip.scheduledAt = ride.has("scheduledAt") ? ride.getLong("scheduledAt") : null;
        if (ride.has("tariff")) {
            // A metered ride: its tariff, and the time its taximeter has counted since the trip started.
            JSONObject tariff = ride.getJSONObject("tariff");
            trip.tariffBase = tariff.getLong("baseAmount");
            trip.tariffStart = tariff.getLong("startCharge");
            trip.perKilometer = tariff.getLong("perKilometer");
            trip.perHour = tariff.getLong("perHour");
            trip.meteredMillis = ride.has("meteredMillis") ? ride.getLong("meteredMillis")
                    : ride.has("meterFrom") ? System.currentTimeMillis() - ride.getLong("meterFrom") : 0L;
        }
        // How it may be paid, who sets its cost, when its payment is taken by hand, and the payments made for it.
        for (String method : methods(ride)) {
            trip.paymentMethods.add(method);
        }
        trip.costAdjustment = ride.optString("costAdjustment", null);
        trip.manualPaymentMode = ride.optString("manualPaymentMode", null);
        JSONArray made = ride.optJSONArray("payments");
        for (int i = 0; made != null && i < made.length(); i++) {
            JSONObject payment = made.getJSONObject(i);
            trip.payments.add(payment.getString("method") + " " + payment.getString("status") + " " + payment.getLong("amount"));
        }
        controls(ride, trip);
        return trip;
    }

    /**
     * What the trip's own controls work from, as the ride lists it: the rider's phone and notes, the
     * reasons it may be cancelled for and, once the driver has arrived (or while a preorder is booked
     * for later), the fee a cancellation costs (cancelFee); the time under which a leg of it counts as short (shortTripSeconds), its partner's
     * page, the distance its taximeter has counted, and the order linked to it with its status (and
     * its own fee after the arrival).
     */
    private static void controls(JSONObject ride, TripUpdateMessage trip) throws JSONException {
        trip.riderPhone = ride.optString("phone", null);
        trip.notes = ride.optString("notes", null);
        JSONArray reasons = ride.optJSONArray("cancelReasons");
        for (int i = 0; reasons != null && i < reasons.length(); i++) {
            trip.cancelReasons.add(app.model2.ChannelItem.valueOf(reasons.getString(i)));
        }
        boolean arrived = trip.status == OrderStatus.ARRIVED;
        // A preorder booked for later costs its fee too (a ride's cancelFee).
        trip.cancelFee = (arrived || streams.TripOrders.bookedForLater(trip)) && ride.has("cancelFee") ? ride.getLong("cancelFee") : null;
        trip.shortTripMillis = ride.optLong("shortTripSeconds") * 1000L;
        trip.page = ride.optString("page", null);
        trip.meteredMeters = ride.optDouble("meteredMeters", 0);
        JSONObject linked = ride.optJSONObject("linked");
        if (linked != null) {
            trip.linkedId = new ChatId(linked.getString("id"));
            trip.linkedRider = linked.getString("rider");
            trip.linkedPhone = linked.optString("phone", null);
            trip.linkedPage = linked.optString("page", null);
            trip.linkedStatus = linked.has("status") ? OrderStatus.valueOf(linked.getString("status")) : null;
            trip.linkedCancelFee = arrived && linked.has("cancelFee") ? linked.getLong("cancelFee") : null;
        }
    }
}
