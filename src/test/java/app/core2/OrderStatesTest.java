/*
 * Checks the shared status sets in OrderStates and its cancellationCode lookup. There are seven
 * active states, every finished state is also a closing state, and the cancelled states are
 * exactly those whose names start with CANCELLED_. cancellationCode gives 0 for STARTED and
 * ARRIVED, 1 for TRANSFERRING and null for ASSIGNED.
 */
package app.core2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.model2.OrderStatus;

import java.util.EnumSet;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class OrderStatesTest {

    @Test
    public void groupsStatusesIntoActiveClosingAndCancelled() {
        // Compared as a HashSet, so the check depends on neither the set's class nor its order.
        assertEquals(new HashSet<>(EnumSet.of(OrderStatus.SEARCH, OrderStatus.ASSIGNED, OrderStatus.STARTED,
                OrderStatus.ARRIVED, OrderStatus.TRANSFERRING, OrderStatus.REVIEW_SUMMARY, OrderStatus.PAYMENT)),
                OrderStates.ACTIVE_STATES);
        assertFalse(OrderStates.ACTIVE_STATES.contains(OrderStatus.FINISHED_PAID));
        assertTrue(OrderStates.CLOSING_STATES.containsAll(OrderStates.FINISHED_STATES));

        Set cancelled = OrderStates.CANCELLED_STATES;
        for (OrderStatus status : OrderStatus.values()) {
            // Every enum value is checked, so a CANCELLED_ status missing from the set, or a
            // wrongly added status, fails with that status's name as the message.
            assertEquals(status.name(), status.name().startsWith("CANCELLED_"), cancelled.contains(status));
        }
    }

    @Test
    public void cancellationCodeFollowsTheTripStage() {
        assertEquals(Integer.valueOf(0), OrderStates.cancellationCode(OrderStatus.STARTED));
        assertEquals(Integer.valueOf(0), OrderStates.cancellationCode(OrderStatus.ARRIVED));
        assertEquals(Integer.valueOf(1), OrderStates.cancellationCode(OrderStatus.TRANSFERRING));
        // A status before the trip starts has no code at all, not 0.
        assertNull(OrderStates.cancellationCode(OrderStatus.ASSIGNED));
    }

    @Test(expected = UnsupportedOperationException.class)
    public void sharedSetsCannotBeChanged() {
        // Adding to the shared set throws, so one caller cannot change it under another.
        OrderStates.ACTIVE_STATES.add(OrderStatus.FINISHED_PAID);
    }
}
