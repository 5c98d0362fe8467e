/*
 * Exercises three uses of ServiceAdapter, one for each constructor. Over a target object it builds
 * a toString text from named values. Over a ja.c_2 config and an O6.e_2 it reports delays and
 * records events. Over a number it keeps entries in named buckets and returns the classes that
 * match a query.
 */
package app.core;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

public class ServiceAdapterTest {

    @Test
    public void describesItsTargetWithTheValuesAdded() {
        ServiceAdapter helper = new ServiceAdapter(new StringBuilder());
        helper.add(3, "retries");
        helper.add(null, "name");
        // The target's simple class name comes first, then the added values in insertion order,
        // written as name=value, with null printed as null.
        assertEquals("StringBuilder{retries=3, name=null}", helper.toString());
    }

    @Test
    public void theRateLimiterDelaysEventsBeyondItsRulesAndCountsThem() {
        ja.a_2 rule = new ja.a_2();
        rule.b = 0L;
        rule.c = 60_000L;
        rule.d = 1L;
        ja.c_2 config = new ja.c_2();
        config.b = 5L;
        config.d = Arrays.asList(rule);
        ServiceAdapter limiter = new ServiceAdapter(config, new O6.e_2());

        // Before any event the delay is 0; recordEvent then gives 0 for the first event and 1 for
        // the second.
        assertEquals(0L, limiter.delayUntilAllowed());
        assertEquals(0L, limiter.recordEvent());
        assertEquals(1L, limiter.recordEvent());
        long delay = limiter.delayUntilAllowed();
        // A range is checked rather than an exact value, because the delay depends on the moment
        // it is asked; it stays at or below the rule's c of 60 000.
        assertEquals(true, delay > 59_000L && delay <= 60_000L);
        // With a null config the delay is 0.
        assertEquals(0L, new ServiceAdapter(null, new O6.e_2()).delayUntilAllowed());
    }

    @Test
    public void matchingClassesFollowTheBucketsInFirstUseOrder() {
        ServiceAdapter registry = new ServiceAdapter(11);
        // Buckets are made on first use, so "second" comes before "first" in the results.
        registry.entriesFor("second").add(new n3.c_2(Number.class, String.class));
        registry.entriesFor("first").add(new n3.c_2(Integer.class, StringBuilder.class));
        registry.entriesFor("first").add(new n3.c_2(Long.class, Object.class));

        // Integer fits the Number and Integer entries but not the Long one, so only String and
        // StringBuilder come back, in bucket order.
        assertEquals(Arrays.asList(String.class, StringBuilder.class), registry.matchingClasses(Integer.class, CharSequence.class));
    }
}
