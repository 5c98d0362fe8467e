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
import model.DriverStatus;
import org.junit.Test;
import payments.Payment;
import payments.PaymentType;
import payments.ResourceId;

public class DriverSessionTest {

    private static Payment payment(String id, PaymentType type) {
        Payment payment = new Payment();
        payment.paymentId = new ResourceId(id);
        payment.type = type;
        return payment;
    }

    @Test
    public void payoutsAreReadyOnlyWhenEveryListedPayoutIsKnown() {
        AtomicInteger changes = new AtomicInteger();
        DriverSession session = new DriverSession(Collections.singletonList(payment("a", PaymentType.PAYOUT)), changes::incrementAndGet);

        session.setPayments(Arrays.asList(payment("a", PaymentType.PAYOUT), payment("b", PaymentType.PAYOUT)));
        assertFalse(session.isClosed);
        assertEquals(1, changes.get());

        // Entries that are not payouts are dropped before the check.
        session.setPayments(Arrays.asList(payment("a", PaymentType.PAYOUT), payment("c", null)));
        assertTrue(session.isClosed);
        assertEquals(2, changes.get());

        session.setPayments(null);
        assertFalse(session.isClosed);
        assertEquals(3, changes.get());
    }

    @Test
    public void nearestRangeFollowsTheWindowOfTheFirstVisibleIndex() {
        DriverSession session = new DriverSession(75, 0);
        assertEquals(new IntRange(0, 189), ((M.v_2) session.framer).a.getValue());

        session.updatePosition(250, 12);
        assertEquals(new IntRange(140, 369), ((M.v_2) session.framer).a.getValue());
        assertEquals(250, ((X.e0_2) session.socket).value);
        assertEquals(12, ((X.e0_2) session.socketListener).value);
    }

    @Test
    public void onlineStartsFromTheStoredStatus() {
        StatusRepository.Remote remote = new StatusRepository.Remote(new StatusRepository.Client(request -> io.reactivex.rxjava3.core.Single.just(request)));
        assertTrue(new DriverSession(new StatusRepository(Bj.b_2.E(DriverStatus.BUSY), remote), new StatusPreferences(), null).isClosed);
        assertFalse(new DriverSession(new StatusRepository(Bj.b_2.E(DriverStatus.OFFLINE), remote), new StatusPreferences(), null).isClosed);
    }

    private static long offset(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    private static Nc.d_2 down(long position, long time) {
        return new Nc.d_2(Collections.singletonList(new Nc.d_2.Pointer(1, time, position, true, 1)));
    }

    @Test
    public void pointerEventsReportDispatchMovementAndConsumptionAsBits() {
        I0.C_2 root = new I0.C_2(100f, 100f);
        java.util.List<C0.m_2> seen = new java.util.ArrayList<>();
        root.handlers.add(change -> {
            seen.add(change);
            change.consume();
        });
        DriverSession session = new DriverSession(root);

        assertEquals(1 | 4, session.process(down(offset(10f, 10f), 0), position -> position, true));
        assertEquals(1 | 2 | 4, session.process(down(offset(20f, 10f), 16), position -> position, true));
        assertEquals(2, seen.size());

        // A press outside the node reaches no handler.
        DriverSession other = new DriverSession(new I0.C_2(100f, 100f));
        assertEquals(0, other.process(down(offset(150f, 10f), 0), position -> position, true));
    }
}
