/*
 * Checks that cache keys compare by scope value and item type, so separately built keys find the
 * same hash map entry.
 */
package app.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.util.HashMap;

import org.junit.Test;

import app.orders.ItemType;
import payments.ResourceId;

public class CacheKeyTest {

    @Test
    public void keysWithEqualScopeAndSameTypeFindTheSameEntry() {
        HashMap<CacheKey, String> map = new HashMap<>();
        map.put(new CacheKey(new ResourceId("wallet-1"), ItemType.ANY), "month");

        assertEquals("month", map.get(new CacheKey(new ResourceId("wallet-1"), ItemType.ANY)));
        assertEquals(null, map.get(new CacheKey(new ResourceId("wallet-2"), ItemType.ANY)));
        // A null type differs from ANY even when the scope matches.
        assertNotEquals(new CacheKey(new ResourceId("wallet-1"), null), new CacheKey(new ResourceId("wallet-1"), ItemType.ANY));
        // A key is not equal to its scope's raw string.
        assertNotEquals(new CacheKey(new ResourceId("wallet-1"), ItemType.ANY), "wallet-1");
    }
}
