/*
 * Checks separate jobs of DriverSession, each through the constructor that wires it. These cover
 * payout readiness against the known payments and a position window kept as a range. They also
 * cover the online flag read from a stored status, ETA requests over navigation routes, the
 * results reported for status updates, and pointer event handling reported as bits.
 */
package driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import driverstatus.StatusPreferences;
import driverstatus.StatusRepository;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.ranges.IntRange;
import app.model2.DriverStatus;
import org.junit.Test;
import payments.Payment;
import payments.ItemType;
import payments.ResourceId;

public class DriverSessionTest {

    /**
     * Only the id and type are set, which is all the payout check reads here.
     */
    private static Payment payment(String id, ItemType type) {
        Payment payment = new Payment();
        payment.paymentId = new ResourceId(id);
        payment.type = type;
        return payment;
    }

    @Test
    public void payoutsAreReadyOnlyWhenEveryListedPayoutIsKnown() {
        AtomicInteger changes = new AtomicInteger();
        // The session starts knowing payout a. The callback counts every change it reports.
        DriverSession session = new DriverSession(Collections.singletonList(payment("a", ItemType.PAYOUT)), changes::incrementAndGet);

        // b is listed but unknown, so not ready, and the change is still counted.
        session.setPayments(Arrays.asList(payment("a", ItemType.PAYOUT), payment("b", ItemType.PAYOUT)));
        assertFalse(session.isClosed);
        assertEquals(1, changes.get());

        // Entries that are not payouts are dropped before the check.
        session.setPayments(Arrays.asList(payment("a", ItemType.PAYOUT), payment("c", null)));
        assertTrue(session.isClosed);
        assertEquals(2, changes.get());

        // A null list counts as not ready and still notifies, making three changes.
        session.setPayments(null);
        assertFalse(session.isClosed);
        assertEquals(3, changes.get());
    }

    @Test
    public void nearestRangeFollowsTheWindowOfTheFirstVisibleIndex() {
        DriverSession session = new DriverSession(75, 0);
        assertEquals(new IntRange(0, 189), ((M.v_2) session.framer).a.getValue());

        // updatePosition(250, 12) moves the range from 0..189 to 140..369. Both values are also
        // kept as given.
        session.updatePosition(250, 12);
        assertEquals(new IntRange(140, 369), ((M.v_2) session.framer).a.getValue());
        assertEquals(250, ((X.e0_2) session.socket).value);
        assertEquals(12, ((X.e0_2) session.socketListener).value);
    }

    @Test
    public void onlineStartsFromTheStoredStatus() {
        // The client returns each request as its reply, so every status change succeeds.
        StatusRepository.Remote remote = new StatusRepository.Remote(new StatusRepository.Client(request -> io.reactivex.rxjava3.core.Single.just(request)));
        // A stored BUSY starts the session online (isClosed true), while a stored OFFLINE does
        // not.
        assertTrue(new DriverSession(new StatusRepository(Bj.b_2.E(DriverStatus.BUSY), remote), new StatusPreferences(), null).isClosed);
        assertFalse(new DriverSession(new StatusRepository(Bj.b_2.E(DriverStatus.OFFLINE), remote), new StatusPreferences(), null).isClosed);
    }

    @Test
    public void anEstimateIsTheLatestOrTheNextRouteWithADuration() {
        app.messages.MessageHub hub = new app.messages.MessageHub();
        app.repository.Repository repository = new app.repository.Repository(new app.store.DataStore(hub));
        app.streams.NavigationState navigation = new app.streams.NavigationState(repository);
        DriverSession eta = new DriverSession(navigation,
                new app.streams.ConfigStreams(repository, new app.reset.ResetNotifier()), new app.base.ErrorLoggerImpl(null));
        java.util.List<Object> told = new java.util.ArrayList<>();
        callbacks.EstimateCallback ignore = new callbacks.EstimateCallback(13);
        handlers.EstimateHandler duration = new handlers.EstimateHandler(19);

        // No route has arrived yet, so a request without refresh gives an empty Optional at once.
        io.reactivex.rxjava3.core.Single<Object> none = io.reactivex.rxjava3.core.Single.wrap(eta.requestEstimate(false, ignore, told::add, duration, ignore).toSingle());
        assertEquals(java.util.Optional.empty(), none.blockingGet());
        // The estimate is the route's first value, 600 here.
        navigation.detailStates.onNext(new app.route.Route(600L, 1200L));
        io.reactivex.rxjava3.core.Single<Object> latest = io.reactivex.rxjava3.core.Single.wrap(eta.requestEstimate(false, ignore, told::add, duration, ignore).toSingle());
        assertEquals(java.util.Optional.of(600L), latest.blockingGet());

        // A refresh waits for the next route that knows its duration.
        io.reactivex.rxjava3.observers.TestObserver<Object> next = io.reactivex.rxjava3.core.Single.wrap(eta.requestEstimate(true, ignore, told::add, duration, ignore).toSingle()).test();
        next.assertNoValues();
        // A route whose first value is null has no duration, so the refresh keeps waiting.
        navigation.detailStates.onNext(new app.route.Route(null, 50L));
        next.assertNoValues();
        navigation.detailStates.onNext(new app.route.Route(900L, 2000L));
        next.assertValue(java.util.Optional.of(900L));
        // Only real estimates are passed to the callback, 600 and then 900; the empty result is
        // not.
        assertEquals(java.util.Arrays.asList(600L, 900L), told);
    }

    @Test
    public void statusChangesTellHowTheyEnded() {
        // The client fails every request, so the update cannot go through.
        StatusRepository.Remote refused = new StatusRepository.Remote(new StatusRepository.Client(request -> io.reactivex.rxjava3.core.Single.error(new RuntimeException("refused"))));
        StatusRepository failing = new StatusRepository(Bj.b_2.E(DriverStatus.OFFLINE), refused);
        java.util.List<Object> ends = new java.util.ArrayList<>();
        // results emits lists, and the first item of each list is the outcome checked below.
        failing.results.subscribe(ends::add);
        new DriverSession(failing, new StatusPreferences(), null).updateStatus(true).test();
        assertEquals(app.model2.OrderActionResult.Result.STATUS_UPDATE_FAILED, ((app.model2.OrderActionResult) ((java.util.List<?>) ends.get(0)).get(0)).result);

        StatusRepository.Remote accepted = new StatusRepository.Remote(new StatusRepository.Client(request -> io.reactivex.rxjava3.core.Single.just(request)));
        StatusRepository working = new StatusRepository(Bj.b_2.E(DriverStatus.OFFLINE), accepted);
        working.results.subscribe(ends::add);
        new DriverSession(working, new StatusPreferences(), null).updateStatus(true).test();
        // With the request accepted, the outcome is DONE and the stored status turns ONLINE.
        assertEquals(app.model2.OrderActionResult.Result.DONE, ((app.model2.OrderActionResult) ((java.util.List<?>) ends.get(1)).get(0)).result);
        assertEquals(DriverStatus.ONLINE, working.status.F());
    }

    private static long offset(float x, float y) {
        // Packs x's raw float bits into the high 32 bits and y's into the low ones. The mask stops
        // a negative y from filling the high half with sign bits.
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    private static Nc.d_2 down(long position, long time) {
        // One pressed pointer with id 1 at the given position and time.
        return new Nc.d_2(Collections.singletonList(new Nc.d_2.Pointer(1, time, position, true, 1)));
    }

    @Test
    public void pointerEventsReportDispatchMovementAndConsumptionAsBits() {
        // A 100 by 100 node whose handler records and consumes each change it gets.
        I0.C_2 root = new I0.C_2(100f, 100f);
        java.util.List<C0.m_2> seen = new java.util.ArrayList<>();
        root.handlers.add(change -> {
            seen.add(change);
            change.consume();
        });
        DriverSession session = new DriverSession(root);

        // The first press is dispatched and consumed (1 | 4). The second moves x from 10 to 20,
        // which adds bit 2. Both changes reach the handler.
        assertEquals(1 | 4, session.process(down(offset(10f, 10f), 0), position -> position, true));
        assertEquals(1 | 2 | 4, session.process(down(offset(20f, 10f), 16), position -> position, true));
        assertEquals(2, seen.size());

        // A press outside the node reaches no handler.
        DriverSession other = new DriverSession(new I0.C_2(100f, 100f));
        // x = 150 lies outside the 100-wide node, so no handler runs and no bit is set.
        assertEquals(0, other.process(down(offset(150f, 10f), 0), position -> position, true));
    }
}
