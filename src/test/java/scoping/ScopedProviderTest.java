/*
 * Checks that ScopedProvider.wrap calls its delegate once and keeps returning that first result,
 * and that wrapping an already wrapped provider adds no second layer.
 */
package scoping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

import providers.Provider;

public class ScopedProviderTest {

    @Test
    public void delegateRunsOnceAndWrappingIsIdempotent() {
        AtomicInteger calls = new AtomicInteger();
        Provider delegate = () -> "instance-" + calls.incrementAndGet();
        Provider scoped = ScopedProvider.wrap(delegate);

        // The counter in the delegate's output shows which call produced the value; the second get
        // still returns "instance-1", the cached result.
        assertEquals("instance-1", scoped.get());
        assertEquals("instance-1", scoped.get());
        assertEquals(1, calls.get());
        // Wrapping a scoped provider returns the same object.
        assertSame(scoped, ScopedProvider.wrap(scoped));
    }
}
