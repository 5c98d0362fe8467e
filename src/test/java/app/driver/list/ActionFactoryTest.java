/*
 * ActionFactory chooses a command class from the kind number given to its constructor and builds
 * it from the event and payload passed to apply. Kind 16 yields a RestrictionsCommand, 22 an
 * OnboardingCommand and 15 an EmptyEventMessage. The tested values outside 0..28 yield a
 * RatingEventMessage. The event is cast to the type that kind expects, so an event of another enum
 * throws ClassCastException. Callers must therefore pair each kind with its own event type.
 */
package app.driver.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.base.Command;
import app.commands.EmptyEventMessage;
import app.commands.OnboardingCommand;
import app.commands.OnboardingEvent;
import app.commands.RatingEventMessage;
import app.commands.RestrictionsEvent;
import app.commands.RestrictionsCommand;
import org.junit.Test;

public class ActionFactoryTest {
    @Test
    public void eachKindBuildsItsMessageCarryingEventAndPayload() {
        Object payload = new Object();
        Command restrictions = (Command) new ActionFactory(16).apply(RestrictionsEvent.DISALLOW_TO_SKIP, payload);
        assertTrue(restrictions instanceof RestrictionsCommand);
        assertSame(RestrictionsEvent.DISALLOW_TO_SKIP, restrictions.event);
        assertSame(payload, restrictions.payload);

        assertTrue(new ActionFactory(22).apply(OnboardingEvent.SHOW_PROGRESS, true) instanceof OnboardingCommand);
        // kinds outside 0..28 build rating messages
        assertTrue(new ActionFactory(-1).apply(null, null) instanceof RatingEventMessage);
        assertTrue(new ActionFactory(99).apply(null, null) instanceof RatingEventMessage);
    }

    @Test
    public void kind15AcceptsOnlyANullEvent() {
        // Kind 15 takes a null event and keeps the payload, here 7, unchanged.
        Command empty = (Command) new ActionFactory(15).apply(null, 7);
        assertTrue(empty instanceof EmptyEventMessage);
        assertNull(empty.event);
        assertEquals(7, empty.payload);
        try {
            // Any non-null event fails the cast for kind 15, shown with an onboarding event.
            new ActionFactory(15).apply(OnboardingEvent.SHOW_PROGRESS, null);
            throw new AssertionError("expected ClassCastException");
        } catch (ClassCastException expected) {
        }
    }

    @Test(expected = ClassCastException.class)
    public void mismatchedEventTypeThrows() {
        // Kind 16 expects a RestrictionsEvent, so an onboarding event fails the cast.
        new ActionFactory(16).apply(OnboardingEvent.SHOW_PROGRESS, null);
    }
}
