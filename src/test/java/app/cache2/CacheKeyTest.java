/*
 * Checks CacheKey equality. Two keys are equal, and have equal hash codes, only when their entry
 * lists match in order, they share the same source instance, and their limits match.
 */
package app.cache2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

import sources.Source;

public class CacheKeyTest {

    /**
     * Limits whose version is set per instance and whose expiry is fixed, so two instances differ
     * only in version.
     */
    static final class FixedLimits implements Limits {
        final int version;
        FixedLimits(int version) { this.version = version; }
        public int getVersion() { return version; }
        public long getExpiryMillis() { return 1000L; }
    }

    @Test
    public void keysMatchOnlyWhenEntriesSourceAndLimitsAllMatch() {
        Source source = new Source() { };
        Limits limits = new FixedLimits(1);
        CacheKey key = new CacheKey(new ArrayList<>(Arrays.asList("a", "b")), source, limits);
        CacheKey same = new CacheKey(new ArrayList<>(Arrays.asList("a", "b")), source, limits);

        assertEquals(key, same);
        assertEquals(key.hashCode(), same.hashCode());
        // Order matters: the same entries in reverse give a different key.
        assertNotEquals(key, new CacheKey(new ArrayList<>(Arrays.asList("b", "a")), source, limits));
        // A second anonymous source is a different object with no equals of its own, so it
        // compares by identity and the keys differ.
        assertNotEquals(key, new CacheKey(new ArrayList<>(Arrays.asList("a", "b")), new Source() { }, limits));
        // Limits that differ only in version also give a different key.
        assertNotEquals(key, new CacheKey(new ArrayList<>(Arrays.asList("a", "b")), source, new FixedLimits(2)));
    }
}
