/*
 * Tests ActionDispatcherA, whose behaviour is chosen by its constructor number. Kind 3 applies the
 * sRGB transfer, kind 1 reads a ConsumableValue once, kind 11 maps to an exit account event, and
 * kind 21 is a predicate.
 */
package graphics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import events.AccountAction;
import events.AccountEvent;
import java.util.Optional;
import org.junit.Test;
import state.ConsumableValue;

public class ActionDispatcherATest {

    @Test
    public void srgbTransferIsSignPreservingWithLinearSegment() {
        ActionDispatcherA srgb = new ActionDispatcherA(3);
        // 0.5 goes through the power segment, ((0.5+0.055)/1.055)^2.4 ≈ 0.214, and a negative
        // input keeps its sign; 0.02 is in the linear segment, so it is divided by 12.92.
        assertEquals(0.214, srgb.a(0.5), 0.001);
        assertEquals(-0.214, srgb.a(-0.5), 0.001);
        assertEquals(0.02 / 12.92, srgb.a(0.02), 1e-9);
    }

    @Test
    public void consumableValueIsHandedOutOnceAndKindsMapToEvents() {
        ActionDispatcherA fillIn = new ActionDispatcherA(1);
        ConsumableValue state = new ConsumableValue("42");
        assertEquals(Optional.of("42"), fillIn.apply(state, true));
        // A second read of the same value is empty, because the value is handed out only once.
        assertEquals(Optional.empty(), fillIn.apply(state, true));
        ConsumableValue skipped = new ConsumableValue("7");
        // A false flag gives empty and still uses the value up, so a later true call on it is
        // empty as well.
        assertEquals(Optional.empty(), fillIn.apply(skipped, false));
        assertEquals(Optional.empty(), fillIn.apply(skipped, true));

        assertSame(AccountAction.EXIT, ((AccountEvent) new ActionDispatcherA(11).apply(null)).action);
        assertFalse(new ActionDispatcherA(21).test(true));
    }
}
