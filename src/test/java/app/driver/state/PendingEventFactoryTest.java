/*
 * Checks PendingEventFactory, whose index chooses the event that get builds. The test pins several
 * index-to-action and payload pairs, such as the trip-transfer confirmations with a Boolean flag
 * and the payment report with an error type. Index 27 wraps an approval-required event inside a
 * CUSTOM WrappedEvent. Every call builds a new object, for the same factory and for separate
 * factories alike.
 */
package app.driver.state;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.ui.event.ApprovalRequiredAction;
import app.ui.event.ApprovalRequiredEvent;
import app.ui.event.PaymentErrorType;
import app.ui.event.PaymentSummaryAction;
import app.ui.event.TripOrderAction;
import common.BaseEvent;
import app.actions.ActionType;
import commonevent.WrappedEvent;
import org.junit.Test;

public class PendingEventFactoryTest {
    /**
     * Helper casts the supplied value to BaseEvent so tests can read its action and payload.
     */
    private static BaseEvent event(int index) {
        return (BaseEvent) new PendingEventFactory(index).get();
    }

    @Test
    public void eventsCarryTheirActionAndFlag() {
        assertSame(TripOrderAction.CONFIRM_SHORT_TRANSFER, event(10).action);
        // Indices 10 to 13 differ by flag: 10 and 13 carry TRUE, and 11 and 12 carry FALSE.
        assertEquals(Boolean.TRUE, event(10).payload);
        assertEquals(Boolean.FALSE, event(11).payload);
        assertEquals(Boolean.FALSE, event(12).payload);
        assertEquals(Boolean.TRUE, event(13).payload);
        assertSame(PaymentSummaryAction.REPORT, event(22).action);
        // Indices 22 and 23 both report a payment summary and differ only in the error type.
        assertSame(PaymentErrorType.NO_FUNDS, event(22).payload);
        assertSame(PaymentErrorType.WRONG_TOTAL, event(23).payload);
    }

    @Test
    public void approvalIsWrappedAsCustom() {
        BaseEvent wrapped = event(27);
        assertTrue(wrapped instanceof WrappedEvent);
        assertSame(ActionType.CUSTOM, wrapped.action);
        // The payload of the wrapper is itself an event, with its own action and a TRUE flag.
        BaseEvent inner = (BaseEvent) wrapped.payload;
        assertTrue(inner instanceof ApprovalRequiredEvent);
        assertSame(ApprovalRequiredAction.CONFIRM_APPROVAL_REQUIRED, inner.action);
        assertEquals(Boolean.TRUE, inner.payload);
    }

    @Test
    public void eachCallGivesANewObject() {
        PendingEventFactory factory = new PendingEventFactory(25);
        // Two calls on one factory give distinct objects, so callers can't share or compare events
        // by identity.
        assertNotSame(factory.get(), factory.get());
        assertNotSame(event(0), event(0));
    }
}
