/*
 * Checks two small dispatchers. FieldExtractor's code picks what apply does with its argument.
 * Code 6 reads the value of a CallbackSendItem, code 17 returns what a Wrapper yields, and code 28
 * returns an Observable that emits just the argument. Codes 8 and 9 return null even for a numeric
 * string. ThrottleToggleListener stores the Boolean it accepts under a toggle key chosen by its
 * index: index 2 writes key 27 and index 3 writes key 24.
 */
package app.driver.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.messaging4.CallbackSendItem;
import app.throttle.LibraryThrottler;
import app.throttle.ThrottleToggleListener;

import io.reactivex.rxjava3.core.Observable;

import java.util.Collections;
import java.util.List;

import org.junit.Test;

import toggles.FeatureToggles;

public class FieldExtractorTest {
    @Test
    public void variantsReadTheValueUnwrapOrStreamTheirArgumentAndUnknownCodesFindNothing() {
        assertEquals("paid", new FieldExtractor(6).apply(new CallbackSendItem("paid")));
        assertEquals("inner", new FieldExtractor(17).apply((wrapper.Wrapper) () -> "inner"));
        // The Observable is collected into a list and blocked on, giving exactly one element: the
        // argument itself.
        List<?> streamed = ((Observable<?>) new FieldExtractor(28).apply("event")).toList().blockingGet();
        assertEquals(Collections.singletonList("event"), streamed);
        assertNull(new FieldExtractor(8).apply("7"));
        assertNull(new FieldExtractor(9).apply("not a number"));
    }

    @Test
    public void throttleListenersToggleTheFeatureTheirIndexNames() {
        LibraryThrottler throttler = new LibraryThrottler();
        throttler.featureToggles = new FeatureToggles();
        new ThrottleToggleListener(throttler, 2).accept(Boolean.TRUE);
        new ThrottleToggleListener(throttler, 3).accept(Boolean.FALSE);
        assertEquals(Boolean.TRUE, throttler.featureToggles.enabled.get(27));
        assertEquals(Boolean.FALSE, throttler.featureToggles.enabled.get(24));
        // Each listener writes one entry, so the two calls leave exactly two keys.
        assertEquals(2, throttler.featureToggles.enabled.size());
    }
}
