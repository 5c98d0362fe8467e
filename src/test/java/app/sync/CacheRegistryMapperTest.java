/*
 * Checks CacheRegistryMapper, whose integer kind picks which CacheRegistry cache turns a TripItem
 * into a result.
 */
package app.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.cache.KeyedCache;
import app.fare.FareItem;
import app.model2.Trip;
import app.model2.TripItem;
import app.payment.PaymentItem;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import payments.ChatId;
import payments.FareEntry;
import payments.PaymentEntry;

public class CacheRegistryMapperTest {

    /**
     * Stub cache that looks keys up in the given map and builds a string from the trip's id value,
     * so a built result reads as "built t1".
     */
    static KeyedCache cache(Map<Object, Object> entries) {
        return new KeyedCache() {
            public Object get(Object key) { return entries.get(key); }
            public Object build(Trip trip) { return "built " + trip.id.value; }
        };
    }

    @Test
    public void kindPicksTheCacheAndItem() {
        // Lookups are keyed by the trip's second ChatId, d1, so ChatId needs value equality for
        // the HashMap hits; the id t1 only appears in built results.
        Trip trip = new Trip(new ChatId("t1"), new ChatId("d1"), null);
        Map<Object, Object> payments = new HashMap<>();
        payments.put(new ChatId("d1"), new PaymentEntry("card"));
        Map<Object, Object> fares = new HashMap<>();
        fares.put(new ChatId("d1"), new FareEntry("12.50"));
        CacheRegistry caches = new CacheRegistry(null);
        caches.payments = cache(payments);
        caches.fares = cache(fares);
        caches.routes = cache(new HashMap<>());
        TripItem item = new TripItem(trip);

        // Kind 0 wraps the payments entry in a PaymentItem that keeps a reference to the same
        // trip.
        PaymentItem paid = (PaymentItem) new CacheRegistryMapper(caches, 0).apply(item);
        assertEquals("card", paid.entry);
        assertSame(trip, paid.ref.trip);
        // Kind 3 returns a cache's build result for the trip, and kind 9 wraps the fares entry in
        // a FareItem.
        assertEquals("built t1", new CacheRegistryMapper(caches, 3).apply(item));
        assertEquals("12.50", ((FareItem) new CacheRegistryMapper(caches, 9).apply(item)).entry);
    }
}
