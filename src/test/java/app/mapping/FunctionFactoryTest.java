/*
 * Checks that the factory's integer kind selects which event class wraps an action and its
 * payload, and that kinds outside the known range fall back to the account info event. It also
 * checks that an action meant for another event type fails with a cast error.
 */
package app.mapping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.events.AccountInfoAction;
import app.events.AccountInfoEvent;
import app.ui.event.AboutAction;
import app.ui.event.AboutEvent;
import common.BaseEvent;

import org.junit.Test;

public class FunctionFactoryTest {

    @Test
    public void kindPicksTheEventTypeAndOutOfRangeKindsBuildAccountInfo() {
        Object payload = new Object();
        BaseEvent about = (BaseEvent) new FunctionFactory(2).apply(AboutAction.EXIT, payload);
        assertTrue(about instanceof AboutEvent);
        assertSame(AboutAction.EXIT, about.action);
        assertSame(payload, about.payload);

        // 29 lies above the range and -1 below it; both take the fallback branch.
        for (int kind : new int[] {29, -1}) {
            BaseEvent other = (BaseEvent) new FunctionFactory(kind).apply(AccountInfoAction.SET_EMAIL, "a@b");
            assertTrue(other instanceof AccountInfoEvent);
            assertEquals("a@b", other.payload);
        }
    }

    @Test(expected = ClassCastException.class)
    public void anActionOfAnotherKindIsRejected() {
        // Kind 2 builds an about event, so passing an account info action throws
        // ClassCastException.
        new FunctionFactory(2).apply(AccountInfoAction.SET_EMAIL, null);
    }
}
