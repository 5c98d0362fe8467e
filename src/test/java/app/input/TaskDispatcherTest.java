/*
 * Checks two kinds of task dispatcher. Kind 3 filters a list of items by driver status, and kind
 * 16 filters offer events by their order state.
 */
package app.input;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.model2.DriverStatus;
import app.model2.OfferState;
import app.offers.OfferEvent;
import app.order.OrderRecord;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class TaskDispatcherTest {

    @Test
    public void busyOrOfflineDriversGetNoItemsOthersKeepThem() {
        TaskDispatcher dispatcher = new TaskDispatcher(3);
        List<String> items = Arrays.asList("a", "b");
        // An online driver gets the very same list instance back, not a copy.
        assertSame(items, dispatcher.apply(DriverStatus.ONLINE, items));
        // Busy and offline both map to an empty list.
        assertEquals(Collections.emptyList(), dispatcher.apply(DriverStatus.BUSY, items));
        assertEquals(Collections.emptyList(), dispatcher.apply(DriverStatus.OFFLINE, items));
    }

    @Test
    public void kind16DropsExpiredOffers() {
        TaskDispatcher filter = new TaskDispatcher(16);
        // An active offer passes.
        assertTrue(filter.test(new OfferEvent(new OrderRecord(OfferState.ACTIVE, null, null))));
        assertFalse(filter.test(new OfferEvent(new OrderRecord(OfferState.EXPIRED, null, null))));
    }
}
