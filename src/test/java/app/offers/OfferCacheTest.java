/*
 * Tests that OfferCache keeps one entry per offer id in the order ids first arrive. Putting an
 * offer whose id is already held replaces the old entry at the same position. Removing matches by
 * id.
 */
package app.offers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.jobs.Offer;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;
import payments.ChatId;

public class OfferCacheTest {

    private static Offer offer(String id) {
        // Each offer built here passes the same string both as its ChatId and as a later field,
        // and leaves every other field null or zero, so two offers built from one string differ
        // only as object instances.
        return new Offer(new ChatId(id), null, 0L, null, null, null, 0, id, null, null, null);
    }

    @Test
    public void offersAreKeptByIdInArrivalOrder() {
        OfferCache cache = new OfferCache();
        Offer first = offer("a");
        Offer second = offer("b");
        Offer firstAgain = offer("a");
        cache.put(first);
        cache.put(second);
        // The snapshot taken here still holds `first` after the later put, so snapshot() returns a
        // list that later puts do not change.
        ArrayList before = cache.snapshot();
        // This put replaces "a" at index 0 and does not append it after "b".
        cache.put(firstAgain);
        assertEquals(Arrays.asList(firstAgain, second), cache.snapshot());
        assertSame(first, before.get(0));

        // A new instance carrying "b" still removes the stored "b", so removal matches by id
        // rather than by identity.
        cache.remove(offer("b"));
        assertEquals(Arrays.asList(firstAgain), cache.snapshot());
    }
}
