/*
 * Tests three SwitchCallback modes. Mode 19 passes a driver status to an online tracker, mode 20
 * feeds orders to a transfer monitor, and mode 21 sorts a list before handing it to a sink. The
 * transfer monitor adds a transferring order to both of its monitors and starts the primary one.
 * An order with no state stops the primary only when the primary holds no items.
 */
package app.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.internal.measurement.O1_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import orders.Order;
import protocol.DriverStatus;
import protocol.OrderState;
import tracking.OnlineTracker;
import transfers.OrderMonitor;
import transfers.TransferMonitor;

public class SwitchCallbackTest {

    @Test
    public void statusChangesRefreshTheOnlineState() {
        OnlineTracker tracker = new OnlineTracker();
        SwitchCallback callback = new SwitchCallback(tracker, 19);
        // This status counts as online, so the tracker sets its flag and its state stream holds
        // TRUE.
        callback.accept(DriverStatus.BUSY_AVAILABLE_FOR_JOB);
        assertTrue(tracker.online);
        assertEquals(Boolean.TRUE, tracker.onlineStates.getValue());
        // Passing the same status again still leaves it stored as the tracker's status.
        callback.accept(DriverStatus.BUSY_AVAILABLE_FOR_JOB);
        assertEquals(DriverStatus.BUSY_AVAILABLE_FOR_JOB, tracker.status);
    }

    @Test
    public void transferringOrdersAreWatchedAndOthersStopEmptyMonitors() {
        OrderMonitor primary = new OrderMonitor();
        OrderMonitor secondary = new OrderMonitor();
        SwitchCallback callback = new SwitchCallback(new TransferMonitor(primary, secondary), 20);
        Order order = new Order("1", OrderState.TRANSFERRING);
        // A transferring order is added to both monitors' items and starts the primary.
        callback.accept(order);
        assertTrue(primary.running && primary.items.contains(order) && secondary.items.contains(order));

        // An order with no state does not stop a primary that already holds an item.
        callback.accept(new Order("2", null));
        assertTrue(primary.running);

        OrderMonitor idle = new OrderMonitor();
        idle.running = true;
        // This primary was marked running but holds no items, so the order with no state stops it.
        new SwitchCallback(new TransferMonitor(idle, new OrderMonitor()), 20).accept(new Order("3", null));
        assertFalse(idle.running);
    }

    @Test
    public void listsAreSortedInReverseBeforeTheSink() {
        O1_2 sink = new O1_2(null);
        List<Object> list = new ArrayList<>(Arrays.asList(2, 9, 4));
        // 2, 9, 4 sorted in reverse order give 9, 4, 2, the list the sink ends up holding.
        new SwitchCallback(sink, 21).accept(list);
        assertEquals(Arrays.asList(9, 4, 2), sink.b);
    }
}
